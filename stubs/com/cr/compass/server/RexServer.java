package com.cr.compass.server;

import com.cr.compass.external.ExternalException;
import com.cr.compass.external.ExternalNumericValue;
import com.cr.compass.external.ExternalNumericValueImpl;
import com.cr.compass.external.ExternalOperator;
import com.cr.compass.external.ExternalSelectionValue;
import com.cr.compass.external.ExternalValue;

import java.io.File;

/**
 * Stand-in for the host rule engine: does the host's part for one call from the command line.
 * Usage: RexServer operator-class value... with each value n:number or s:selection-id. It creates
 * the operator through its no-argument constructor, calls evaluate once with the values in order
 * and prints the numeric result.
 */
public class RexServer {
	public static final String FILE_SEPARATOR = File.separator;

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.err.println("usage: RexServer <operator class> [n:<number> | s:<id>]...");
			System.exit(2);
		}
		ExternalOperator operator = (ExternalOperator) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		ExternalValue[] values = new ExternalValue[args.length - 1];
		for (int i = 1; i < args.length; i++) {
			values[i - 1] = toValue(args[i]);
		}
		try {
			System.out.println(((ExternalNumericValue) operator.evaluate(values)).getValue());
		} catch (ExternalException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}

	private static ExternalValue toValue(String arg) {
		if (arg.startsWith("n:")) {
			return new ExternalNumericValueImpl(Double.parseDouble(arg.substring(2)));
		}
		if (arg.startsWith("s:")) {
			final int id = Integer.parseInt(arg.substring(2));
			return (ExternalSelectionValue) () -> id;
		}
		throw new IllegalArgumentException("a value is n:<number> or s:<id>, not " + arg);
	}
}
