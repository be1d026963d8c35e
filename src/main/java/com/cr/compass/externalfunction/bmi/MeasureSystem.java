package com.cr.compass.externalfunction.bmi;

class MeasureSystem {

	// 1 = metric, 2 = imperial
	private int current = -1;

	/**
	 * Starts at -1, which is neither metric nor imperial, until setCurrent succeeds.
	 */
	public MeasureSystem() {
		super();
	}

	public MeasureSystem(int measureSystem) throws Exception{
		super();
		setCurrent(measureSystem);
	}
	public int intValue() {
		return this.current;
	}
	public boolean isImperial() {
		return this.current == 2;
	}
	public boolean isMetric() {
		return this.current == 1;
	}
		
	void setCurrent(int measureSystem) throws Exception {
		// Only 1 (metric) or 2 (imperial) is accepted. Anything else throws and keeps the current
		// value.
		boolean measureSystemCheck = (measureSystem == 1) || (measureSystem == 2);
		if(measureSystemCheck)		this.current =  measureSystem;
		else throw new Exception("incorrect measure system");
	}
	public String toString() {
		String tempString = "";
		switch (intValue()) {
			case 1 :
				tempString = "metric";
				break;
			case 2 :
				tempString = "imperial";
				break;
			default :
				tempString = "unknown";
				break;
		}
		return tempString;
	}
}
