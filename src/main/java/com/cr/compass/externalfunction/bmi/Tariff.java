/*
 * Represents one of eleven product tariffs, numbered 0 to 10, each with a short name set by
 * setTariffNumber. An object built with no arguments keeps number 0 and the name "N/A". Equality
 * compares tariff names, not numbers.
 */
package com.cr.compass.externalfunction.bmi;

public class Tariff {
	private int tariffNumber;
	protected final static int minNumber = 0;
	protected final static int maxNumber = 11;
	private String tarifName = "N/A";

	public Tariff() {
	}

	public Tariff(double tarif) throws Exception {
		// The fraction is dropped, so 3.7 selects tariff 3, "DI 4/52".
		this.setTariffNumber(new Double(tarif).intValue());
	}

	public Tariff(int tarif) throws Exception {
		this.setTariffNumber(tarif);
	}

	public boolean equals(Tariff tariff) {
		return this.getTarifName() == tariff.getTarifName();
	}

	int getTariffNumber() {
		return tariffNumber;
	}

	public String getTarifName() {
		return tarifName;
	}

	public boolean isNumberOK() {
		return ((getTariffNumber() >= minNumber) && (getTariffNumber() <= maxNumber)) ? true
				: false;
	}

	public void setTariffNumber(int tariffNumber) throws Exception {
		String tarifName;

		switch (tariffNumber) {
		case 0:
			tarifName = "Life";
			break;
		case 1:
			tarifName = "TPD";
			break;
		case 2:
			tarifName = "DD";
			break;
		case 3:
			tarifName = "DI 2/52";
			break;
		case 4:
			tarifName = "DI 4/52";
			break;
		case 5:
			tarifName = "DI 13/52";
			break;
		case 6:
			tarifName = "Hosp";
			break;
		case 7:
			tarifName = "Surg";
			break;
		case 8:
			tarifName = "OPD";
			break;
		case 9:
			tarifName = "CMed";
			break;
		case 10:
			tarifName = "LTC";
			break;
		default:
			tarifName = "N/A";
			break;
		}

		// Any number outside 0 to 10 throws and leaves the current number and name unchanged.
		if (tarifName == "N/A") {
			throw new Exception("tariff number is inkorrect: " + tariffNumber);
		} else {
			this.tariffNumber = tariffNumber;
			this.setTarifName(tarifName);
		}
	}

	private void setTarifName(String tarifName) {
		this.tarifName = tarifName;
	}

	public String toString() {
		return "Tariff: " + this.getTarifName();
	}
}
