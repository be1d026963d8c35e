/*
 * Signals a failed extra-mortality conversion with a numeric error code and the name of the method
 * where it arose. getMessage turns the code into a German explanation and wraps it as "Error in
 * Methode <name> (errno=<n>): <text>". The one-argument constructor uses "unbekannt" as the method
 * name.
 */
package com.cr.compass.externalfunction.emconversion;

class ConversionException extends Exception {
    public int errno;
    public String mdName;

    public ConversionException(int i) {
        this.errno = i;
        this.mdName = "unbekannt";
    }

    public ConversionException(int i, String s) {
        this.errno = i;
        this.mdName = s;
    }

    public String getMessage() {
        String merror = mdName;
        String error = "unbekannte Error-Nummer : " + errno;
        // Code 0 means no error, codes 1 to 16 describe invalid inputs or unsupported
        // combinations, and codes 92 to 97 name a divisor that was zero. Any other code keeps the
        // default text with its number, e.g. errno 50 reads "unbekannte Error-Nummer : 50".
        switch (errno) {
        case 0:
            error = "Alles O.K.";
            break;
        case 1:
            error = "Versicherungsdauer 'nein' ungueltig (<1 oder >100)";
            break;
        case 2:
            error = "Eintrittsalter 'xein' ungueltig (<1 oder >100)";
            break;
        case 3:
            error = "Praemiendauer 'praemiedauer' ungueltig: (<1 oder >100)";
            break;
        case 4:
            error = "uebersterblichkeit 'e' ungueltig (<100)";
            break;
        case 5:
            // The listed tariff numbers match the tariff constants in EMConstants: 0, 2, 3, 4, 8,
            // 9 and 10.
            error = "Tarifnummer 'tarif' ungueltig (gueltige Tarifnummern: 0,2,3,4,8,9,10)";
            break;
        case 6:
            error = "'gspende' ungueltig (<1)";
            break;
        case 7:
            error = "'gspalter' ungueltig (<1)";
            break;
        case 8:
            error = "Geschlecht 'g' ungueltig (gueltige Geschlechter: 0,1)";
            break;
        case 9:
            error = "Gewuenschte Berechnung 'gewzu' ungueltig (gueltige Eingaben: 0,1,2,3,4,5,6,7,8,9)";
            break;
        case 10:
            error = "Rechnungszins 'rzins' ungueltig (< 0)";
            break;
        case 11:
            error = "keine der bekannten gsptafeln ausgew\u00e4hlt";
            break;
        case 12:
            error = "Die Summe von Eintrittsalter und Versicherungsdauer ist"
                    + "groesser als das zuletzt in der Sterbetafel erfasste Jahr,"
                    + "bzw. groesser als die internen Arbeitstabellen.";
            break;
        case 13:
            error = "Eintrittsalter + Alterserhoehung uebersteigt 100 Jahre";
            break;
        // Code 14 reports the conversion type KEINE_UMRECHNUNG, value 0 in EMConstants.
        case 14:
            error = "Umrechnungstyp = Keine Umrechnung";
            break;
        case 15:
            error = "Tarif 'Fondsgebundene Versicherung' wird bei Berechnung der erh\u00f6hten Risiken nicht unterst\u00fctzt.\n"
                    + "Bitte w\u00e4hlen Sie einen anderen Tarif oder \u00e4ndern Sie die GSP Daten.";
            break;
        case 16:
            error = "Tarif 'VL-Versicherung' wird bei Berechnung der erh\u00f6hten Risiken nicht unterst\u00fctzt.\n"
                    + "Bitte w\u00e4hlen Sie einen anderen Tarif oder \u00e4ndern Sie die GSP Daten.";
            break;
        // Codes 92 and 95 carry the same text, so only the errno in the wrapper tells them apart.
        case 92:
            error = "nh = 0        => Division durch Null";
            break;
        case 93:
            error = "dh = 0        => Division durch Null";
            break;
        case 94:
            error = "rwb = 0       => Division durch Null";
            break;
        case 95:
            error = "nh = 0        => Division durch Null";
            break;
        case 96:
            error = "((1 - (praemiedauer * (dh[x + n] / nh))) == 0)   => Division durch Null";
            break;
        case 97:
            error = "pwt = 0\t    => Division durch Null";
            break;
        }
        return "Error in Methode " + merror + " (errno=" + errno + "): " + error;
    }
}
