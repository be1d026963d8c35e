package com.cr.compass.externalfunction.emconversion;

import com.cr.compass.exception.CompassOperationException;
import com.cr.compass.exception.FatalExceptionManager;
import com.cr.compass.external.ExternalException;
import com.cr.compass.external.ExternalNumericValue;
import com.cr.compass.external.ExternalOperator;
import com.cr.compass.external.ExternalSelectionValue;
import com.cr.compass.external.ExternalValue;
import com.cr.compass.log.Environment;
import com.cr.compass.properties.SavePropertyLoader;
import com.cr.compass.server.RexServer;

import java.util.Properties;

/**
 * - Diese Klasse repräsentiert die Schnittstelle des External Operators EMConversion.
 */
public class EMOperator implements ExternalOperator, EMConstants {

	/**
	 * This field is static, so every new EMOperator resets it for all instances.
	 */
	protected static String PROPERTY_FILE_DIR = null;

	/**
	 * - Constructor.
	 * 
	 */
	public EMOperator() {
		init();
	}

	/**
	 * - Einzige Schnittstelle nach außen. Der Operator erhält Werte von Compass, reicht sie an die
	 * ExtraMortalityConversion Klasse weiter und bereitet deren Ergebnis in eine Form auf, mit der
	 * Compass weiterarbeiten kann. - Wenn etwas schief gehen sollte, wird der Wert 997 geliefert.
	 * 
	 */
	public ExternalValue evaluate(ExternalValue[] args) throws ExternalException {

		// Tätigkeit:
		// Entgegennehmen der Daten von Compass.
		// Weiterreichen an die Rechnungsklasse.
		// Ergebnis entgegennehmen und in ein EMNumericValue schreiben, mit dem compass dann
		// weiterarbeiten kann.

		ExternalSelectionValue gewzuArg = (ExternalSelectionValue) args[0]; // Berechnungsart fuer
																			// Ergebnis
		ExternalNumericValue xeinArg = (ExternalNumericValue) args[1]; // Eintrittsalter
		// args must follow this order: 0 gewzu, 1 xein, 2 nein, 3 praemiedauer, 4 g, 5 e, 6 tarif.
		// The casts sit outside the try, so a short array or a wrong type propagates instead of
		// giving 997.
		ExternalNumericValue neinArg = (ExternalNumericValue) args[2]; // Versicherungsdauer
		ExternalNumericValue praemiedauerArg = (ExternalNumericValue) args[3]; // Praemiendauer
		ExternalSelectionValue gArg = (ExternalSelectionValue) args[4]; // Geschlecht (Mann oder Frau)
		ExternalNumericValue eArg = (ExternalNumericValue) args[5]; // Uebersterblichkeit E
		ExternalSelectionValue tarifArg = (ExternalSelectionValue) args[6]; // Tarif bzw.
																			// Produktgruppe
		EMNumericValue numericValueResult = new EMNumericValue();

		try {
			ExtraMortalityConversion conversion = new ExtraMortalityConversion();
			conversion.setGewzu(gewzuArg.getSelectionId());
			// The cast truncates, so 35.9 becomes 35.
			conversion.setXein((int) xeinArg.getValue());
			conversion.setNein((int) neinArg.getValue());
			conversion.setPraemiedauer((int) praemiedauerArg.getValue());
			conversion.setG(gArg.getSelectionId());
			conversion.setE((float) eArg.getValue());
			conversion.setTarif(tarifArg.getSelectionId());

			// The file is read on every call from PROPERTY_FILE_DIR/EMConversion.properties.
			Properties properties = SavePropertyLoader.getInstance(false, PROPERTY_FILE_DIR
					+ RexServer.FILE_SEPARATOR + "EMConversion.properties");
			// If handle returns, getProperty below throws NullPointerException, and the outer
			// catch then gives 997.
			if (properties == null) {
				FatalExceptionManager.handle(new CompassOperationException(384));
			}
			try {
				// A missing key makes parseInt(null) throw NumberFormatException (code 385). A
				// missing EM_CALCULATION_INTEREST makes parseFloat throw NullPointerException
				// instead, which ends in 997.
				conversion.setGspende(Integer.parseInt(properties.getProperty("EM_END")));
				conversion.setGspalter(Integer.parseInt(properties.getProperty("EM_TO_AGE")));
				conversion.setGsptafel(Integer.parseInt(properties.getProperty("EM_TABLE")));
				conversion.setRzins(Float.parseFloat(properties
						.getProperty("EM_CALCULATION_INTEREST")));
			} catch (NumberFormatException nfe) {
				FatalExceptionManager.handle(new CompassOperationException(385));
			}
			conversion.berechnung();

			// For KEINE_UMRECHNUNG or any unlisted gewzu, the value stays 0 and rounds to 0.
			if (conversion.getGewzu() == OHNE_RG_OHNE_ST) {
				numericValueResult.setValue(conversion.getZu());
			}
			if (conversion.getGewzu() == MIT_AE_OHNE_RG_OHNE_ST) {
				numericValueResult.setValue(conversion.getAlterserhoehung()); // es wurde
																				// Alterserhoehung
																				// gewuenscht
			}
			if (conversion.getGewzu() == OHNE_RG_MIT_ST_4
					|| conversion.getGewzu() == OHNE_RG_MIT_ST_6
					|| conversion.getGewzu() == OHNE_RG_MIT_ST_10
					|| conversion.getGewzu() == MIT_RG_MIT_ST_4
					|| conversion.getGewzu() == MIT_RG_MIT_ST_6
					|| conversion.getGewzu() == MIT_RG_MIT_ST_10) { // unters. Arten/Strenge
				numericValueResult.setValue(conversion
						.getStZuBzglUmrechnungstyp(conversion.getGewzu()));
			}
			if (conversion.getGewzu() == MIT_RG_OHNE_ST) {
				numericValueResult.setValue(conversion.getRgZu()); // es wurde Umrechnung unter
																	// RG gewuenscht
			}

			// Only a value computed without an exception is rounded; 997 is already whole.
			numericValueResult.roundValue();

		} catch (Exception e) {
			// Any exception inside the try, including from the setters or berechnung, gives 997.
			numericValueResult.setValue(997);
		}

		return numericValueResult;
	}

	/**
	 * - Main zum Testen der Funktion ohne Compass. - Läuft analog zur Funktion evaluate.
	 * 
	 */
	public static void main(String[] args) {

		// Testdaten

		EMOperator emOp = new EMOperator();

		EMSelection gewzuSelection = new EMSelection(); // Berechnungsart
		EMNumericValue xeinArgument = new EMNumericValue(); // Eintrittsalter int
		EMNumericValue neinArgument = new EMNumericValue(); // Versicherungsdauer int
		EMNumericValue praemiedauerArgument = new EMNumericValue(); // Praemiendauer
		EMSelection gArgument = new EMSelection(); // Geschlecht
		EMNumericValue eArgument = new EMNumericValue(); // Uebersterblichkeit in %
		EMSelection tarifSelection = new EMSelection();

		gewzuSelection.setSelectionId(OHNE_RG_OHNE_ST);
		xeinArgument.setValue(35);
		neinArgument.setValue(30);
		praemiedauerArgument.setValue(30);
		gArgument.setSelectionId(MALE);
		eArgument.setValue(200);
		tarifSelection.setSelectionId(RISIKO);

		// Built in the same order that evaluate reads args.
		EMValue[] values = new EMValue[7];

		values[0] = gewzuSelection;
		values[1] = xeinArgument;
		values[2] = neinArgument;
		values[3] = praemiedauerArgument;
		values[4] = gArgument;
		values[5] = eArgument;
		values[6] = tarifSelection;

		try {
			EMNumericValue result = (EMNumericValue) (emOp.evaluate(values));
			System.out.println("\nFertig: " + result.getValue());
		} catch (ExternalException e) {
			System.out.println("\nAbbruch beim Test: " + e.getMessage());
		}

	}

	private void init() {
		// This resolves to COMPASS_DIR/config/server.
		PROPERTY_FILE_DIR = Environment.COMPASS_DIR + Environment.FILE_SEPARATOR + "config"
				+ Environment.FILE_SEPARATOR + "server";
	}

}
