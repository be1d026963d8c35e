/*
 * Holds which unit system applies, starting at Constants.UNKNOWN. setCurrent stores only the
 * metric or imperial code and throws for anything else, leaving the old value in place.
 */
package com.cr.compass.externalfunction.bmi;

class MeasureSystem {

	// 1 = metric, 2 = imperial
	private int current = Constants.UNKNOWN;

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
		return this.current == Constants.MEASURESYSTEM_IMPERIAL;
	}
	public boolean isMetric() {
		return this.current == Constants.MEASURESYSTEM_METRIC;
	}
		
	/**
	 * Callers must check isMetric or isImperial after this, since the constructor without
	 * arguments never validates.
	 */
	void setCurrent(int measureSystem) throws Exception {
		boolean measureSystemCheck = (measureSystem == Constants.MEASURESYSTEM_METRIC) || (measureSystem == Constants.MEASURESYSTEM_IMPERIAL);
		if(measureSystemCheck)		this.current =  measureSystem;
		else throw new Exception("incorrect measure system");
	}
	public String toString() {
		String tempString = "";
		switch (intValue()) {
			case Constants.MEASURESYSTEM_METRIC :
				tempString = "metric";
				break;
			case Constants.MEASURESYSTEM_IMPERIAL :
				tempString = "imperial";
				break;
			// Covers the initial UNKNOWN value.
			default :
				tempString = "unknown";
				break;
		}
		return tempString;
	}
}
