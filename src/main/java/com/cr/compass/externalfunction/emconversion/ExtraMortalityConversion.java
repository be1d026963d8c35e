/*
 * Converts an increased mortality, given as a percentage e of table mortality, into a premium
 * loading per mille, a loading scaled by a return factor rgf, loadings from comparing premiums at
 * entry ages 4, 6 and 10 years later, and optionally an increase of entry age. Callers set the
 * inputs through the setters and then call berechnung. It validates them, picks a mortality table
 * into q, turns rzins from percent into a decimal and builds commutation arrays for normal and
 * raised mortality. It then runs the result methods in a fixed order, because each reads fields
 * written by the earlier ones. All results stay in instance fields, read through getters or
 * printed by the log, console and file methods, while main and the test methods drive the
 * calculation over a parameter grid and write semicolon-separated rows.
 */
package com.cr.compass.externalfunction.emconversion;

import com.cr.compass.log.JLog;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.NumberFormat;

/**
 * Umrechnung einer erhöhten Sterblichkeit in einen Beitragszuschlag
 * (mit und ohne Rückgewähr, bei Staffelung) bzw. in eine Alterserhöhung.
 */
class ExtraMortalityConversion implements EMConstants, MortalityTables, EMnonPublicConstants
{
    /**
     * Compared against MALE and FEMALE; initqm uses it to choose between the two columns of a
     * separated or general table.
     */
    int g;
    int xein;
    int tarif;
    int nein;
    int praemiedauer;
    int gspende;
    int gspalter;
    /**
     * -1 until set; inputPlausi rejects any value outside 0..6 with code 11, so the default never
     * reaches initqm.
     */
    int gsptafel=-1;
    int gewzu;
    /**
     * Mortality in percent of the table; 100 reproduces the table, and calculateUtilityValues
     * raises survival probabilities to the power e/100.
     */
    float e;
    /**
     * Entered in percent; berechnung divides it by 100 in place, so it has to be set in percent
     * again before each further call, e.g. 4.5 becomes 0.045 on the first call.
     */
    float rzins;
    float zu = 0.0f;              // Zuschlag bzw. Alterserhöhung (!)
    /**
     * Years added to xein; stays 0 unless gewzu selects the age increase and e is above 100.
     */
    int alterserhoehung = 0;     // Alterserhöhung
    float rgZu = 0.0f;
    /**
     * Set by calculateUtilityValues and never below RG_MINIMUM after a successful berechnung;
     * scales zu and the positive stZu entries.
     */
    float rgf = 0.0f;
    /**
     * Index i holds the result for the offset dauer[i] = 4, 6 or 10 in calculateStZuschlag; -1
     * marks a lower premium at the later age.
     */
    float[] stZu = {0.0f,0.0f,0.0f};  // Zuschlag bei Staffelung
    float[] rgStZu = {0.0f,0.0f,0.0f};    // Zuschlag bei Staffelung mit Rückgewähr

    // Sterbetafel qx
    float[] q;
    
    // allg. actuariale hilfsgrössen
    float[] l;
    /**
     * Per-age arrays indexed by age like q: l survivors starting at L0, d = l·q deaths, D =
     * l·v^age and C = d·v^(age+1).
     */
    float[] d;
    float[] D;
    float[] C;
    /**
     * Discount factor 1/(1+rzins), set only after rzins has been turned into a decimal.
     */
    float v;
    // hilfsgrößen bei erhöhter sterblichkeit
    float[] q_E;
    /**
     * Same quantities as above but built from q_E, the raised rates, with the same v.
     */
    float[] l_E;
    float[] d_E;
    float[] D_E;
    float[] C_E;
    // hilfsgrößen bei erhöhter sterblichkeit mit rz+1.5%
    // (Für die Rückgewährberechnung des Sterblichkeitszuschlags)
    float[] l_RG;
    /**
     * D_RG uses survivors under q_E but discounts with v_RG, the rate raised by RG_ZINSAUFSCHLAG;
     * only the return factor rgf reads it.
     */
    float[] D_RG;
    float   v_RG ;
    
    int modus = 0;

    public ExtraMortalityConversion () 
    {
    }
    
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Hauptberechnung
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    public void berechnung() throws ConversionException{
        String method = "berechnung";
        JLog.info(32768 ,  "BEGIN of " + method);
        
        // Checked before clearOutputValues, so on code 14 the result fields keep the values of the
        // previous run.
        if (getGewzu() == KEINE_UMRECHNUNG)
            throw new ConversionException(14);  
        
        // Output neu initialisieren
        clearOutputValues();
        // Plausibilitätsprüfung der InputDaten -> evtl. exceptions bei falschen Daten
        inputPlausi();

        // qx aus sterbetafel holen
        initqm();
       // Rechnungszins von Prozent in Dezimalwert umrechnen
       setRzins(getRzins()/100);
       // The ends of the premium term and of the term are checked against the table length for
       // every tarif, since calculateUtilityValues reads the table up to both.
       if (praemiedauer+xein > q.length || nein+xein >= q.length)
           throw new ConversionException(12)  ;


        // Hilfsgrößen berechnen, die alle weiteren Rechnungen benötigen!
        calculateUtilityValues();
        
        // Only this conversion type computes alterserhoehung; zu is still computed for every type
        // right after.
        if (gewzu == MIT_AE_OHNE_RG_OHNE_ST)
            calculateAlterserhoehung();
        
        // Order matters: calculateRgZuschlag multiplies the zu set here by rgf, and
        // calculateStZuschlag also needs rgf, both from calculateUtilityValues.
        calculateZuschlag();
        // Zuschlag mit Rückgewähr berechnen
        calculateRgZuschlag();
        
        // Zuschlag bei Staffelung berechnen
        calculateStZuschlag();
        
        JLog.info(32768 ,  "END of " + method);
    }
    
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Berechnung des Zuschlag bei Staffelung und Rückgewähr der Erhöhung
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    private void calculateStZuschlag() throws ConversionException{
        String method = "calculateStZuschlag";
        JLog.info(32768 ,  "BEGIN of " + method);

       // Entry-age offsets; position i of stZu and rgStZu belongs to dauer[i].
       int[] dauer = {4, 6, 10};
        float[] stZuschlag = {0.0f,0.0f,0.0f};
        // Prämienberechnung ohne Zuschlag (Normaltarif)
        float praemie_E = calculatePraemie(xein, nein, praemiedauer, D, C);
        float[] praemie = {0.0f , 0.0f , 0.0f};
        
        // Berechnung der Prämie unter Berücksichtigung von Prämienstaffelungen für dauer[n]
        for (int i = 0; i<=2; i++){
            float summe=0.0f;
           
            // gewichtete Summe der C-Werte über die Staffeldauer
            for (int k=0;k<=(dauer[i]-2);k++)
                summe = summe + (dauer[i]-k-1)/(float)dauer[i]*C[xein+k];

            // Normal premium for entry age xein+dauer[i] with unchanged nein and praemiedauer,
            // e.g. xein 40 and i = 2 give entry age 50.
            praemie[i] = calculatePraemie(xein+dauer[i], nein, praemiedauer, D, C);

            // The -1 marker is stored unrounded and later copied unchanged into rgStZuschlag.
            if (praemie[i]<praemie_E)
                stZuschlag[i]= -1;
            else
            {
                // Per mille of the sum insured: premiums 0.0312 and 0.0287 give 0.0025·1000 = 2.5.
                stZuschlag[i] = rounded( (praemie[i]-praemie_E) * 1000);
            }
            JLog.info(32768 ,  "Zuschlag bei Staffelung(" + i + ") = " + stZuschlag[i] + "%o" );
        }

        float[] rgStZuschlag = { 0.0f , 0.0f , 0.0f};
        // Only positive loadings are scaled by rgf; 0 and the -1 marker are copied as they are.
        for(int i = 0; i <=2; i++)
            if(stZuschlag[i]>0)
              rgStZuschlag[i] = rounded(stZuschlag[i] * rgf);
            else
              rgStZuschlag[i] = stZuschlag[i]; 
        // New arrays replace the fields, so an array obtained earlier from getStZu() keeps its old
        // values.
        stZu = stZuschlag;
        rgStZu = rgStZuschlag;
        
        JLog.info(32768 ,  "END of " + method);
    }
    
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Berechnung des Zuschlag mit Rückgewähr
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    private void calculateRgZuschlag(){
        String method = "calculateRgZuschlag";
        JLog.info(32768 ,  "BEGIN of " + method);
        
        // Needs zu and rgf from this run, e.g. zu 2.5 and rgf 1.2 give 3.0.
        this.rgZu = rounded(zu*rgf);
        
        JLog.info(32768 ,  "END of " + method);
    }
    
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Berechnung der Alterserhöhung:
    // Es wird ein höheres Eintrittsalter gesucht, bei dem der Normaltarif
    // dieselbe Prämie ergibt wie der Tarif mit erhöhter Sterblichkeit.
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    private void calculateAlterserhoehung () throws ConversionException{
        String method = "calculateAlterserhoehung";
        JLog.info(32768 ,  "BEGIN of " + method);

        // With inputPlausi rejecting e below 100, this return covers exactly e == 100 and leaves
        // alterserhoehung at 0.
        if (getE() <=100) 
           return;
        
        int korrektur = 0;
        // beim Tarif 0 wird die Dauer je Altersschritt um ein Jahr verkürzt
        if (getTarif() == TODESFALL)
           korrektur = -1; 

        // With korrektur -1 each loop step raises alter by one and cuts dauer by one, so the
        // premium term always ends at age xein+nein; with 0 it keeps length nein and moves with
        // alter.
        int dauer = nein + korrektur;

        // Prämie des E-Tarifs berechnen
        float m_E = 0.0f;
        // Target premium: the raised-mortality premium at the true entry age, which each higher
        // age under normal mortality is compared to.
        m_E = calculatePraemie(xein, nein, praemiedauer, D_E, C_E);
        float  m = 0.0f;
        int alter = 0;
        // Prämie des Normaltarifs berechnen
        m = calculatePraemie(xein, nein, praemiedauer, D, C);
      
        int result =0;
        // Steps through higher entry ages until the normal premium first exceeds m_E.
        for (alter=xein+1; alter+dauer<=q.length;alter=alter+ 1){
            float mSzenario = calculatePraemie(alter, nein, dauer, D, C);
			
            // in_diff is the gap of the previous age's normal premium m to m_E, neu_in_diff that
            // of the current age, both per mille.
            float in_diff = (m - m_E)*1000;
            float neu_in_diff = (mSzenario - m_E)*1000;

            // erstes Alter, dessen Normalprämie die Prämie des E-Tarifs übersteigt;
            // danach das Alter mit der kleineren Differenz wählen
            if (neu_in_diff>0)
            {
				// Gaps are scaled by 10000 and cut to int before comparing, so the lower age wins
				// ties; e.g. -0.2 and +0.5 give 2000 <= 5000 and result = alter-1. At the first
				// step m is the premium at xein, so result can be xein.
				if (Math.abs((int) (in_diff*10000))<=Math.abs((int) (neu_in_diff*10000))) 
                   result = alter-1;
                else
                   result = alter;
            }
            else
            {
              // Premium still not above m_E: keep it as the previous value for the next age.
              m = mSzenario;
              dauer = dauer + korrektur;
              continue;
			}

            break;
        }

        // If no age in range exceeds the extra-mortality premium, the loop runs out of the table
        // and code 13 is thrown.
        if (alter+dauer > q.length)
            throw new ConversionException(13, method);
        // E.g. xein 40 and result 43 give an increase of 3 years.
        this.alterserhoehung = result - xein;
        JLog.info(32768 ,  "Alterserhoehung (Differenz): " + this.alterserhoehung);
    }
    
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Berechnung der Prämie
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    private float calculatePraemie (int xein,int nein,int praemiedauer, float[] dArray,float[] CArray) throws ConversionException{
        String method = "calculatePraemie";
        JLog.info(32768 ,  "BEGIN of " + method);

        float praemie = 0.0f;

        float  bisLetztesalter = 0.0f;  
        float  durchNeinRestalter = 0.0f;
        float  summeC = 0.0f;
        float  durchVorletztesalter = 0.0f;
        
        int index = 0;
        // bisLetztesalter becomes N(xein) and summeC becomes M(xein).
        for (index = xein; index < q.length; index ++)
        {
            bisLetztesalter = bisLetztesalter + dArray[index];
            summeC = summeC + CArray[index];
        }
        // durchVorletztesalter = M(xein+nein); an index at or past the table end leaves the sum at
        // 0.
        for (index = xein + nein; index < q.length; index ++)
            durchVorletztesalter = durchVorletztesalter + CArray[index];
        // durchNeinRestalter = N(xein+praemiedauer), 0 when the premium term reaches the table
        // end.
        for (index = xein + praemiedauer; index < q.length; index ++)
            durchNeinRestalter = durchNeinRestalter + dArray[index];
        // Nenner darf nicht verschwinden
        if (Math.abs(bisLetztesalter - durchNeinRestalter) < EPSILON)
          throw new ConversionException(92, method);    
        
        switch (tarif){

          case TODESFALL:
              // Benefit on death at any age: M(xein) over the divisor.
              praemie = summeC/(bisLetztesalter - durchNeinRestalter);
              break;

          case TERMFIX:
             // Numerator D(xein)·v^nein: the benefit value v^nein does not depend on survival,
             // while the premiums still do through the divisor.
             praemie = (float) (dArray[xein]*Math.pow(v,nein)/(bisLetztesalter - durchNeinRestalter));
             break;

          case GEMISCHTE:
             // Death within nein years plus survival to xein+nein:
             // M(xein)−M(xein+nein)+D(xein+nein).
             praemie = (summeC - durchVorletztesalter + dArray[xein + nein])/(bisLetztesalter - durchNeinRestalter);
             break;

          case FONDSGEB:
             throw new ConversionException(15, method);

          case RISIKO:
             // Death within nein years only: M(xein)−M(xein+nein).
             praemie = (summeC - durchVorletztesalter)/(bisLetztesalter - durchNeinRestalter);
             break;

          case VLVERS:
             throw new ConversionException(16, method);

          case LINEARFALLENDERISIKO:
          {
             double summe = 0.0;
             // summe adds M(xein+k) for k = 1..nein−1, e.g. nein 3 gives M(x) − (M(x+1)+M(x+2))/3;
             // for nein 1 the loop never runs and the numerator is M(xein).
             for (int enne=1; enne< nein; enne = enne + 1){
                  for ( index = xein + enne; index < q.length; index =index + 1){
                       summe = summe + CArray[index];
                  }
             }
             praemie = (float) ((summeC - summe/nein)/(bisLetztesalter - durchNeinRestalter));
             break;
          }

          default: 
             throw new ConversionException(5, method);
        }
        JLog.info(32768 ,  "END of " + method);
        return praemie;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Berechnung des Zuschlag
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    private void calculateZuschlag() throws ConversionException{
        String method = "calculateZuschlag";
        JLog.info(32768 ,  "BEGIN of " + method);
    
        float praemie_E = 0.0f;
        float praemie = 0.0f; 
        // Prämie des Normaltarifs berechnen
        praemie = calculatePraemie(xein, nein, praemiedauer, D, C);
        
        //Prämie des E-Tarifs berechnen
        praemie_E = calculatePraemie(xein, nein, praemiedauer, D_E, C_E);

        // Per mille of the sum insured: 0.0185 with raised and 0.0150 with normal mortality give
        // 3.5.
        this.zu = rounded((praemie_E-praemie)*1000);
        
    JLog.info(32768 ,  "END of " + method);
    }
    
    /////////////////////////////////////////////////////////////////
    // initialize output values with zero
    void clearOutputValues (){

         float zero = 0f;
         float[] zeroarr = {0f, 0f, 0f};
         int izero = 0;
          // Output neu setzen
        setZu(zero);
        setRgZu(zero);
        setRgf(zero);
        // Both fields then refer to the same array until calculateStZuschlag assigns separate
        // ones.
        setRgStZu(zeroarr);
        setStZu(zeroarr);
        setAlterserhoehung(izero);
    }
    
    
    /////////////////////////////////////////////////////////////////
    // sterbetafel initialisieren
    ///////////////////////////////////////////////////////////////// 
    void  initqm () throws ConversionException{
            // Any g other than MALE gets the female table; inputPlausi has already limited g to
            // MALE or FEMALE.
            switch (getGsptafel()) {
          case Q_D_1986_GENERELL: 
              if (getG() == MALE)
                setQ(qD1986GenerellMale);
              else 
                setQ(qD1986GenerellFemale);
               break;  
                  
          case Q_D_1986_SEPARATED: 
              if (getG() == MALE)
                setQ(qD1986SeparatedMale);
              else 
                setQ(qD1986SeparatedFemale);
              break;    
                  
          case Q_D_1994_SEPARATED: 
              if (getG() == MALE)
                setQ(qD1994SeparatedMale);
              else 
                setQ(qD1994SeparatedFemale);
              break;    
          case Q_CH_1980_SEPARATED: 
              if (getG() == MALE)
                setQ(qCh1980SeparatedMale);
              else 
                setQ(qCh1980SeparatedFemale);
              break;      
          case Q_D_1994_GENERELL:
              if (getG() == MALE)
                setQ(qD1994GenerellMale);
              else 
                setQ(qD1994GenerellFemale);
              break;      
          case Q_D_1999_SEPARATED:
              if (getG() == MALE)
                setQ(qD1999SeparatedMale);
              else 
                setQ(qD1999SeparatedFemale);
              break;
          case Q_D_2008_UNISEX: 
              // One table for both sexes, so g is not read.
              setQ(qD2008UnisexTable);
              break;
          
          // Same code 11 that inputPlausi uses for an out-of-range gsptafel.
          default: throw new ConversionException(11);  
      }
    }    


    // Inputparameter-Plausibilitätsprüfung
    void inputPlausi () throws ConversionException {
        String method  = "inputPlausi";

        // Alle InputParameter zwischenspeichern 
        int tarif = getTarif();
        // The locals shadow the fields of the same names; the checks only read values.
        int gewzu = getGewzu();
        int gsptafel = getGsptafel();
        
        // Error codes 1 to 11 follow the order of the checks, so the first failing input decides
        // the code.
        if (getNein() < 1 || getNein() > 100)
           throw new ConversionException(1, method);  
		   
        if (getXein() < 0 || getXein() > 100)
           throw new ConversionException(2, method);  
    
        if (getPraemiedauer() < 1 || getPraemiedauer() > 100)
           throw new ConversionException(3, method);  
        
        // e == 100 passes here; calculateAlterserhoehung then returns without an increase.
        if (getE() <100)
           throw new ConversionException(4, method);  
        // Allowed tariff codes 0, 2, 3, 4, 8, 9 and 10, the same set testLoop runs through.
        if (tarif != 3 && tarif != 8 && tarif != 0 && tarif != 9 && tarif != 2 && tarif != 4 && tarif != 10)
          throw new ConversionException(5, method);  
        if (getGspende() < 1)
          throw new ConversionException(6, method);  
        if (getGspalter() < 1)
           throw new ConversionException(7, method);  
        
        if (getG() != MALE && getG() != FEMALE)
           throw new ConversionException(8, method);  
        // 3 == alterserhöhung
        if (gewzu != 1 && gewzu != 2 && gewzu != 4 && gewzu != 5 && gewzu != 6 && gewzu != 7 && gewzu != 8 && gewzu != 9 && gewzu != 3 && gewzu != 0)
          throw new ConversionException(9, method);  
        
        // rzins is still in percent here; berechnung divides it only after this check.
        if (getRzins() < 0)
           throw new ConversionException(10, method);  
        
        // Rejects the -1 default of gsptafel.
        if (gsptafel != 0 && gsptafel != 1 && gsptafel != 2 && gsptafel != 3 && gsptafel != 4 && gsptafel != 5 && gsptafel != 6)
          throw new ConversionException(11, method);  
        
        JLog.info(32768 ,  "END of " + method + ": object initialized correctly");

     }
    
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    // calculate utility values
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    private void calculateUtilityValues() {
        String method = "calculateUtilityValues";
        JLog.info(32768 ,  "BEGIN of " + method);
    
      // allg. actuariale hilfsgrössen
      int nal = q.length;
      // Every array gets the table length, so an age index is valid for any of them exactly when
      // it is valid for q.
      l = new float[nal];
      d = new float[nal];
      D = new float[nal];
      C = new float[nal];
      // Needs the decimal rate, e.g. 0.045 gives v ≈ 0.95694.
      v = 1/(1+rzins);

        // hilfsgrößen bei erhöhter sterblichkeit
        q_E = new float[nal];
        l_E = new float[nal];
        d_E = new float[nal];
        D_E = new float[nal];
        C_E = new float[nal];

        // hilfsgrößen bei erhöhter sterblichkeit mit rz+1.5 % 
        // (für die Rückgewährberechnung des Sterblichkeitszuschlags)
        l_RG = new float[nal];
        D_RG = new float[nal];
        // Discount factor with the rate raised by RG_ZINSAUFSCHLAG; it applies only to D_RG.
        v_RG = 1 / (1 + rzins + RG_ZINSAUFSCHLAG);

        // Tafelgrössenberechnung ohne extra mortalität
        l[0] = L0;
        // Tafelgrössenberechnung mit extra mortalität
        l_E[0] = L0;
        // Tafelgrössenberechnung für die Rückgewähr (rz+1.5%)
        l_RG[0] = L0;

        // l[i+1] is filled in the same step, so l[i] is ready when index i is reached; the last
        // index has no successor.
        for (int i=0;i<nal;i=i+1) {

            // Tafelgrössenberechnung ohne extra mortalität
            if (i<nal-1)
            l[i+1]=l[i]*(1-q[i]);

            //ohne extra mortalität
            d[i] =l[i]*q[i];
            D[i] = (float) (l[i]*(Math.pow(v,i)));
            C[i] = (float) (d[i]*(Math.pow(v,i+1)));

            //mit extra mortalität
            q_E[i] = (float) (1.0 - Math.pow((1.0-q[i]),(e/100.0)));
            // q_E, set just above, raises the survival probability to the power e/100: e 200 and q
            // 0.01 give 1−0.99² = 0.0199.
            if (i<nal-1)
                l_E[i+1] = l_E[i]*(1-q_E[i]);
            d_E[i] = l_E[i]*q_E[i];
            D_E[i] = (float) (l_E[i]*(Math.pow(v,i)));
            C_E[i] = (float) (d_E[i]*(Math.pow(v,(i+1))));

            // Hilfsgrößen mit Berechnung von l_RG für Rückgewähr mit rz+1,5%
            if (i<nal-1) l_RG[i+1] = l_RG[i]*(1-q_E[i]);
            // l_RG follows q_E exactly like l_E; only the discounting with v_RG differs.
            D_RG[i] = (float) (l_RG[i]*(Math.pow(v_RG,i)));
        }
        
        // Berechnung des Rückgewährfaktors (mindestens 1,05)
        float rg = 0;
        // rg sums D_RG over ages xein .. xein+praemiedauer−1, one value per premium year.
        for(int i=1; i<=praemiedauer; i++){  
            rg = rg + D_RG[i+xein-1];
        }

        // E.g. praemiedauer 20, rg 15 and D_RG[xein+nein] 0.3 give 1/(1−20·0.02) = 1/0.6 ≈ 1.667.
        rgf = 1 / (1 - praemiedauer*(D_RG[xein+nein]/rg));

        // Factors below RG_MINIMUM are raised to it.
        if (rgf <RG_MINIMUM)
          { 
            rgf =  RG_MINIMUM;
            JLog.info(32768 ,  "Rueckgewaehrfaktor auf Minimum hochgesetzt: " + rgf );
          }

    JLog.info(32768 ,  "END of " + method);
     }
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Logging methods
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    
    public void logInputParameter () {
        String method = "printInputParameter";
        JLog.info(32768 ,  "BEGIN of " + method);
        
        JLog.info(32768 ,  "gewzu          = " + getGewzu());
        JLog.info(32768 ,  "Eintrittsalter = " + getXein());
		JLog.info(32768 ,  "nein           = " + getNein());
        JLog.info(32768 ,  "praemiedauer   = " + getPraemiedauer());
        JLog.info(32768 ,  "tarif          = " + getTarif());
        JLog.info(32768 ,  "gspende        = " + getGspende());
        JLog.info(32768 ,  "gspalter       = " + getGspalter());
        JLog.info(32768 ,  "g              = " + getG());
        JLog.info(32768 ,  "e              = " + getE());
        JLog.info(32768 ,  "gsptafel       = " + getGsptafel());
		JLog.info(32768 ,  "rzins          = " + getRzins());
        
        JLog.info(32768 ,  "END of " + method );
    }
    
    public void logOutputParameter () {
        String method = "printOutputParameter";
        JLog.info(32768 ,  "BEGIN of " + method);  
        String resultName;
        String einheit;

        // The label and unit depend on gewzu; zu below is printed with "%o" in either case.
        if ( getGewzu() != MIT_AE_OHNE_RG_OHNE_ST) {
          resultName = "Zuschlag";
          einheit = "%o" ;
        }   else {
          resultName = "Alterserhoehung";
          einheit = "Jahre";
        }
        
        JLog.info(32768 ,  resultName + " = " + zu + "%o");
        JLog.info(32768 ,  resultName + " mit Rueckgewaehr = " + rgZu + einheit);
        JLog.info(32768 ,  "Rueckgewaehr-Faktor       = " + rgf);
        
        for (int i=0; i<=2; i++)
        {
            JLog.info(32768 ,  resultName + " bei Staffelung(" + i + ") = " + stZu[i] + einheit);
        }
        for (int i=0; i<=2; i++)
           JLog.info(32768 ,  resultName + " bei Staffelung(" + i + ") mit Rueckgewaehr = " + rgStZu[i] + einheit);
        JLog.info(32768 ,  "END of " + method);  
    }  


    /**
     * Logs the values passed in instead of the fields.
     */
    public void logOutputParameter (final float zuSchlag, final float zuschlagRG, final float rgFaktor, final float[] stZuOutput, final float[] rgStZuOutput ) {
        String method = "printOutputParameter";
        JLog.info(32768 ,  "BEGIN of " + method);
        JLog.info(32768 ,  "Zuschlag                  = " + zuSchlag + "%o");
        JLog.info(32768 ,  "Zuschlag mit Rueckgewaehr = " + zuschlagRG + "%o");
        JLog.info(32768 ,  "Rueckgewaehr-Faktor       = " + rgFaktor);
        
        for (int i=0; i<=2; i++)
           JLog.info(32768 ,  "Zuschlag bei Staffelung("+ i + ") = " + stZuOutput[i] + "%o");
        for (int i=0; i<=2; i++)
           JLog.info(32768 ,  "Zuschlag bei Staffelung("+ i + ") mit Rueckgewaehr = " + rgStZuOutput[i] + "%o");
        JLog.info(32768 ,  "END of " + method);  
    }  

    /**
     * Maps a conversion type to position 0, 1 or 2 of stZu or rgStZu, the positions
     * calculateStZuschlag fills for offsets 4, 6 and 10; other types throw code 9.
     */
    float getStZuBzglUmrechnungstyp(int umrechnungsTyp) throws ConversionException
    {
        float hilfe= 0f;
        switch(umrechnungsTyp)
        {
            case OHNE_RG_MIT_ST_4:
                    hilfe = getStZu(0);
                    break;
            case OHNE_RG_MIT_ST_6:
                    hilfe = getStZu(1);
                    break;
            case OHNE_RG_MIT_ST_10:
                    hilfe = getStZu(2);
                    break;
            case MIT_RG_MIT_ST_4:
                    hilfe = getRgStZu(0);
                    break;
            case MIT_RG_MIT_ST_6:
                    hilfe = getRgStZu(1);
                    break;
            case MIT_RG_MIT_ST_10:
                    hilfe = getRgStZu(2);            
                    break;
            default:
              throw new ConversionException(9) ;                  
            } 
            
        return hilfe;
    }
        
    int getG() {
        return this.g;
    }

      void setG(int g) {
        this.g = g;
    }

      int getXein() {
        return this.xein;
    }

     void setXein(int xein) {
        this.xein = xein;
    }

      int getTarif() {
        return this.tarif;
    }

     void setTarif(int tarif) {
        this.tarif = tarif;
    }

     int getNein() {
        return this.nein;
    }

     void setNein(int nein) {
        this.nein = nein;
    }

     int getPraemiedauer() {
        return this.praemiedauer;
    }

     void setPraemiedauer(int praemiedauer) {
        this.praemiedauer = praemiedauer;
    }

      int getGspende() {
        return this.gspende;
    }

     void setGspende(int gspende) {
        this.gspende = gspende;
    }

     int getGspalter() {
        return this.gspalter;
    }

     void setGspalter(int gspalter) {
        this.gspalter = gspalter;
    }

     int getGsptafel() {
        return this.gsptafel;
    }

     void setGsptafel(int gsptafel) {
        this.gsptafel = gsptafel;
    }

     int getGewzu() {
        return gewzu;
    }

     void setGewzu(int gewzu) {
        this.gewzu = gewzu;
    }

     float getE() {
        return e;
    }

     void setE(float e) {
        this.e = e;
    }

     float getRzins() {
        return rzins;
    }

     /**
      * After berechnung rzins is decimal, so this gives percent again, e.g. 0.045 becomes 4.5.
      */
     float getRzinsInProzent() {
        return getRzins()*100;
    }

     void setRzins(float rzins) {
        this.rzins = rzins;
    }

     float getZu() {
        return zu;
    }

     void setZu(float zu) {
        this.zu = zu;
    }

     int getAlterserhoehung() {
        return alterserhoehung;
    }

     void setAlterserhoehung(int alterserhoehung) {
        this.alterserhoehung = alterserhoehung;
    }

     float getRgZu() {
        return rgZu;
    }

     void setRgZu(float rgZu) {
        this.rgZu = rgZu;
    }

     float getRgf() {
        return rgf;
    }

     void setRgf(float rgf) {
        this.rgf = rgf;
    }

      public float[] getStZu() {
        return this.stZu;
    }

     void setStZu(float[] stZu) {
        this.stZu = stZu;
    }
     /**
      * Valid positions are 0 to 2.
      */
     public float getStZu(int nummer) {
        return this.stZu[nummer];
    }
        
      public float[] getRgStZu() {
        return this.rgStZu;
    }
        
      public float getRgStZu(int nummer) {
        return this.rgStZu[nummer];
    }
        
     void setRgStZu(float[] rgStZu) {
        this.rgStZu = rgStZu;
    }
   
     /**
      * Returns the table array held in q, not a copy.
      */
     float[] getQ() {
        return q;
    }
   
     void setQ(float[] q) {
        this.q = q;
    }
   
     int getModus() {
        return modus;
    }
   
     void setModus(int modus) {
        this.modus = modus;
    }
    /////////////////////////////////////////////////////////////////
    // test method
    /////////////////////////////////////////////////////////////////
    public static void main(String args[]) {
        System.out.println ("EMConverter gestartet ....");
       ExtraMortalityConversion test;
       try {
         test = new ExtraMortalityConversion ();
         test.setModus (1);
         // Type 0 runs testLoop over the parameter grid; type 1 would run testSingle.
         test.test(0);
       } catch (ConversionException re) {
          JLog.info(32768 ,  "Abbruch wegen " + re.getMessage()); 
          System.out.println ("\nAbbruch wegen " + re.getMessage()); 
       } 
       System.out.println ("\nEMConverter beendet.");
    }
    
    // auf eine Nachkommastelle runden
    float rounded( float wert )
    {
        float hilfswert = 0;
        // Rounds half up to one decimal: 12.35 gives 1235+5.0001 → 1240 → 124 → 12.4, while 12.345
        // gives 1239 → 123 → 12.3; the 0.0001 lifts values just below a half because of float
        // representation.
        hilfswert = (float) (Math.floor((float) Math.floor(wert*100.0+5.0001) /10f) /10.0);
        JLog.info(32768 ,  "Runden von Wert " + wert + ": " + hilfswert);
        return hilfswert;
    }
    
    // auf drei Nachkommastellen runden
    float rounded3( float wert )
    {
        double hilfswert = 0;
        // Rounds half up to three decimals: 1.23456 gives 12350.6 → 12350 → 1235 → 1.235.
        hilfswert = (float) (Math.floor((float) (Math.floor(wert*10000+5)/10.0)) /1000.0);
        return (float) hilfswert;
    }
    
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Report output methods
    //////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void sendResultsToOutputFile(final PrintWriter outputFile){
        final String SEP = ";";
        
        // Writes one row of 21 columns in the order of sendResultTitleToOutputFile; rzins goes out
        // in percent through getRzinsInProzent.
        outputFile.print(getTarif() +
                      SEP +   
                        getGsptafel() +        
                      SEP +   
                        getGewzu() +           
                      SEP +   
                        getG() +
                      SEP + 
                        getXein() +
                      SEP +    
                        getNein() +            
                      SEP +   
                        getPraemiedauer() +    
                      SEP +
                        getE() +            
                      SEP +    
                        getGspende() +         
                      SEP +   
                        getGspalter() +
                      SEP +
                        getRzinsInProzent() +
                      SEP +   
                        getZu()        +       
                      SEP +    
                        getRgZu()
                      );

        // rgf is cut to three decimals and printed with at least three fraction digits in the
        // locale held by localeEnglish, e.g. 1.05 as "1.050"; the other floats use Float.toString,
        // whose decimal point does not depend on the default locale.
        NumberFormat formatter = NumberFormat.getInstance(localeEnglish);
         formatter.setMinimumFractionDigits(3);
         String decimalVal3 = formatter.format(rounded3(getRgf()));

	   outputFile.print(SEP + decimalVal3);

         for (int i=0; i<=2; i++)
            outputFile.print(SEP + getStZu(i));
         for (int i=0; i<=2; i++)
            outputFile.print(SEP + getRgStZu(i));
		    
		    outputFile.print(SEP + getAlterserhoehung());
        outputFile.print("\n");
         
    }

    /**
     * Header of 21 columns matching sendResultsToOutputFile field for field.
     */
    private void sendResultTitleToOutputFile(final PrintWriter outputFile) {
        final String SEP = ";";
        
        // header
        String resultString = "";
        resultString += "tarif" ;
        resultString += SEP + "gsptafel" ;
        resultString += SEP + "ZuschlagsTyp" ;
        resultString += SEP + "Geschlecht" ;
        resultString += SEP + "Eintrittsalter" ;
        resultString += SEP + "VersDauer" ;
        resultString += SEP + "PraemieDauer";
        resultString += SEP + "UEST";
        
        resultString += SEP + "gspende";
        resultString += SEP + "gspalter";
        resultString += SEP + "rzins";
        // results
        resultString += SEP + "Zuschlag";
        resultString += SEP + "Zuschlag mit RG";
        resultString += SEP + "RGfaktor";
        for (int i=0; i<=2; i++)
            resultString += SEP + "ErgStaff"+i;
        for (int i=0; i<= 2; i++)
            resultString += SEP + "ErgStaffRG"+i;
       
        resultString += SEP + "Alterserhoehung";

        outputFile.println(resultString);
        
    }

    /**
     * Same column order as the file row, but rgf is printed unrounded and each value is followed
     * by a separator.
     */
    private void sendToConsoleInputAndOutputParameter(){
        final String SEP = ";";
        
        // body
        System.out.print(getTarif() +
                      SEP +    
                        getGsptafel() +         
                      SEP +       
                        getGewzu() +            
                      SEP +   
                        getG() +
                      SEP +           
                        getXein() +
                      SEP +         
                       getNein() +           
                      SEP +     
                        getPraemiedauer() +    
                      SEP +      
                        getE() +           
                      SEP +      
                        getGspende() +         
                      SEP +   
                        getGspalter() +
                      SEP +    
                        getRzinsInProzent() +
                      SEP +    
                        zu         + SEP + 
                        rgZu + SEP + 
                        rgf + SEP );
        
        for (int i=0; i<=2; i++)
            System.out.print(stZu[i] + SEP);
        for (int i=0; i<=2; i++)
            System.out.print(rgStZu[i] + SEP);
        
        System.out.print(alterserhoehung );
        System.out.print("\n");    
        }
    private void sendToConsoleInputAndOutputParameterTitle(){
        final String SEP = ";";
        
        // header
        System.out.print("tarif" + SEP);
        System.out.print("gsptafel" + SEP);
        System.out.print("ZuschlagsTyp" + SEP);
        System.out.print("sex " + SEP);
        System.out.print("xein" + SEP);
        System.out.print("nein" + SEP);
        System.out.print("pdauer" + SEP);
        System.out.print("uest" + SEP);

        System.out.print("cspende" + SEP);
        System.out.print("cspage" + SEP);
        System.out.print("rzins" + SEP);
        // results
        System.out.print("zuschlag" + SEP);
        System.out.print("rgZu" + SEP);
        System.out.print("rgf" + SEP);
        for (int i=0; i<=2; i++)
            System.out.print("stZu"+i + SEP);
        for (int i=0; i<=2; i++)
            System.out.print("rgStZu"+i + SEP);
        System.out.print("alterserh" + SEP);

        System.out.print("\n");
        
    }


	 /**
	  * Prints rzins as currently held, which is a decimal after berechnung.
	  */
	 public void sendToConsoleInputParameter () {
        String method = "printInputParameter";
        System.out.println("BEGIN of " + method);
        
        System.out.println("gewzu          = " + getGewzu());
        System.out.println("Eintrittsalter = " + getXein());
        System.out.println("nein           = " + getNein());
        System.out.println("praemiedauer   = " + getPraemiedauer());
        System.out.println("tarif          = " + getTarif());
        System.out.println("gspende        = " + getGspende());
        System.out.println("gspalter       = " + getGspalter());
        System.out.println("Geschlecht     = " + getG());
        System.out.println("e              = " + getE());
        System.out.println("gsptafel       = " + getGsptafel());
        System.out.println("rzins          = " + getRzins());
        
        System.out.println("END of " + method);
    }

   public void sendToConsoleOutputParameter () {
        String method = "printOutputParameter";
        System.out.println("BEGIN of " + method);   
        System.out.println("Zuschlag                  = " + getZu() + "%o");
        System.out.println("Zuschlag mit Rueckgewaehr = " + getRgZu() + "%o");
        System.out.println("Rueckgewaehr-Faktor       = " + getRgf());
        
        for (int i=0; i<=2; i++)
        {
            System.out.println("Zuschlag bei Staffelung(" + i + ") = " + getStZu(i) + "%o");
        }
        for (int i=0; i<=2; i++)
            System.out.println("Zuschlag bei Staffelung(" + i + ") mit Rueckgewaehr = " + getRgStZu(i) + "%o");
        System.out.println("Alterserhoehung           = " + getAlterserhoehung() + " Jahr(e)");

        System.out.println("END of " + method);  
    }  
    
    /**
     * Prints the values passed in, except alterserhoehung, which comes from the field.
     */
    private void sendToConsoleOutputParameter (final float zuSchlag, final float zuschlagRG, final float rgFaktor, final float[] stZuOutput, final float[] rgStZuOutput ) {
        String method = "printOutputParameter";
        System.out.println("BEGIN of " + method);
        System.out.println("Zuschlag                  = " + zuSchlag + "%o");
        System.out.println("Zuschlag mit Rueckgewaehr = " + zuschlagRG + "%o");
        System.out.println("Rueckgewaehr-Faktor       = " + rgFaktor);
        
        for (int i=0; i<=2; i++)
           System.out.println("Zuschlag bei Staffelung("+ i + ") = " + stZuOutput[i] + "%o");
        for (int i=0; i<=2; i++)
           System.out.println("Zuschlag bei Staffelung("+ i + ") mit Rueckgewaehr = " + rgStZuOutput[i] + "%o");
        System.out.println("Alterserhoehung           = " + getAlterserhoehung() + " Jahr(e)");
        System.out.println("END of " + method);  
    }  
   
    private void sendToFile(final String results) {
    }

    private void sendToLogfileInputAndOutputParameter() {
        String buffer = "";
        final String SEP = ";";
        
        buffer += SEP + getTarif() ;
        buffer += SEP + getGsptafel() ;
        buffer += SEP + getGewzu() ;
        buffer += SEP + getG() ;
        buffer += SEP + getXein();
        buffer += SEP + getNein() ;
        buffer += SEP + getPraemiedauer() ;
        buffer += SEP + getE() ;
        buffer += SEP + getGspende();
        buffer += SEP + getGspalter() ;
        buffer += SEP + getRzinsInProzent() ;
        
        buffer += SEP + zu  ;
        buffer += SEP + rgZu  ;
        buffer += SEP + rgf ;
        
        for (int i=0; i<=2; i++)
            buffer+= SEP + stZu[i];
        for (int i=0; i<=2; i++)
            buffer += SEP + rgStZu[i];
        buffer += SEP + alterserhoehung;
    }


    /**
     * The buffer starts with a separator, so the logged line begins with an empty column; it is
     * logged with 32 instead of 32768.
     */
    private void sendToLogfileInputAndOutputParameterTitle(){
        String buffer = "";
        final String SEP = ";";
        
        // header
        buffer += SEP + "tarif" ;
        buffer += SEP + "gsptafel" ;
        buffer += SEP + "ZuschlagsTyp" ;
        buffer += SEP + "Geschlecht" ;
        buffer += SEP + "Eintrittsalter" ;
        buffer += SEP + "VersDauer" ;
        buffer += SEP + "PraemieDauer" ;
        buffer += SEP + "UEST" ;

        buffer += SEP + "gspende";
        buffer += SEP + "gspalter";
        buffer += SEP + "rzins";

        // results
        buffer += SEP + "Zuschlag" ;
        buffer += SEP + "Zuschlag mit RGfaktor" ;
        buffer += SEP + "RGfaktor" ;
        
        for (int i=0; i<=2; i++)
            buffer += SEP + "ErgStaff"+i;
        for (int i=0; i<=2; i++)
            buffer+= SEP + "ErgStaffRG"+i;
        buffer += SEP + "Alterserhoehung" ;

        JLog.info( 32 ,buffer);
    }


    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Methoden zu Test der Parameter (0 = Schleife, 1 = Einzelfall)
    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    private void test (final int type) throws ConversionException {
        PrintWriter outputFile=null;
        try {
        
        // Each branch opens a writer on a fixed file, lets the test method write the rows, then
        // flushes and closes; an IOException is only printed, a ConversionException passes to the
        // caller.
        switch ( type ) {
            // loop
                case 0 :
                {
                    FileWriter       fw = new FileWriter ("C:\\Rex\\uestTest\\emLoopJ.txt");
                    BufferedWriter   bw = new BufferedWriter (fw);
                    outputFile = new PrintWriter (bw);
                 
                    testLoop (outputFile);
                    
                    bw.flush ();
                    outputFile.close ();
                    
                    bw.close ();
                    fw.close ();

                    break;
                }
                    
            // single    
                case 1 :
                {
                    FileWriter       fw = new FileWriter ("C:\\Rex\\uestTest\\emSingleJ.txt");
                    BufferedWriter   bw = new BufferedWriter (fw);
                    outputFile = new PrintWriter (bw);
                
                    testSingle ( outputFile );

                    bw.flush ();
                    outputFile.close ();
                    
                    bw.close ();
                    fw.close ();
                    
                    break;
                }
                default:  
                    break;
            }
        
        } catch (IOException e) {
            System.out.println(e);
        }
                
    }
    private void testLoop(final PrintWriter outputFile) throws ConversionException{

        // Same tariff codes that inputPlausi accepts; dauerVon and dauerBis below are indexed by
        // position in this list.
        final int[] tarif = {0, 2, 3, 4, 8, 9, 10};
        final int anzahlTarif = 7;
        
        final int[]  sex  = new int[]{2, 3};
        final int  anzahlGeschlechter=2;
        // Bereich der Vertragsdauer je Tarif
        final int[] dauerVon = {12,12,12,12,12,5,5};
        final int[] dauerBis = {35,35,35,35,35,25,25};
        
        final int dauerAbstand = 2;
        
        final int xeinVonAnfang = 0;
        final int xeinBisEnde = 100;
        final int xeinAnzahlAbstand = 1;
        
        final int ueBeginn = 100;
        final int ueAbstand = 25;
        // 100 + 25·15 = 475, so e takes 16 values from 100 to 475.
        final int ueBisEnde = ueBeginn+ (ueAbstand*15);

        final int tafelAnzahl = 7;
        final int tafel[]={0, 1, 4, 2, 5, 3, 6};

        // Only the first five entries of zuart, 1, 2, 4, 5 and 6, are run.
        final int zuAnzahl= 5;
        final int zuart[]={1, 2, 4, 5, 6, 7, 8, 9, 3};
                
        // In percent for each case, since berechnung divides the field by 100.
        final float rzins = 4.5f;
        final int cspage = 50;
        final int cspende = 50;

        int laufNr = 0;

        sendResultTitleToOutputFile(outputFile);
                
        for (int indexTarif = 0; indexTarif <= anzahlTarif-1; indexTarif ++)
        {
            final int iTarif = tarif[indexTarif];
            for (int tafind = 0; tafind<= tafelAnzahl-1; tafind++)
            {
                final int tafeltyp = tafel[tafind];
                for (int zuartind = 0; zuartind<=zuAnzahl-1; zuartind++)
                {
                    final int iZuart = zuart[zuartind];
                    for (int sexind = 0; sexind<=anzahlGeschlechter- 1; sexind++)
                    {
                        final int iGeschlecht = sex[sexind];
                        laufNr ++;
                        System.out.print("\n" + laufNr + "-" + iTarif + "-" + tafeltyp + "-" + iZuart + "-" + iGeschlecht);
                        
                        for (int indexXein = xeinVonAnfang; indexXein <= xeinBisEnde; indexXein += xeinAnzahlAbstand)
                        {
                            System.out.print(".");
                            // Durations step by 2 and stop once xein+dauer would pass 100.
                            for (int index_dauer = dauerVon[indexTarif]; index_dauer <= dauerBis[indexTarif] && indexXein + index_dauer <= 100; index_dauer += dauerAbstand)
                            {
                                final int oe_nein = index_dauer;
                                final int oe_vdauer = index_dauer;

                                // Dauer auf ein Vielfaches von 5 runden
                                final int alterrund;
                                // Rounds the duration to a multiple of 5, e.g. 12 → 10 and 13 →
                                // 15; cases where xein plus this rounded value passes 100 are
                                // skipped.
                                if(index_dauer % 5 < 3) alterrund = (index_dauer / 5)*5;
                                else  alterrund = ((index_dauer / 5)+1)*5;
                                
                                if (indexXein+alterrund>100)
                                    continue; // constraint

                                for (int uest = ueBeginn; uest <= ueBisEnde; uest = uest + ueAbstand)
                                {
                                    // Every input is set again per case, because berechnung
                                    // changed rzins and the outputs in the previous case.
                                    setXein(indexXein);
                                    setRzins(rzins);
                                    setGspalter(cspage);
                                    setGspende(cspende);
                                    setGsptafel(tafeltyp);
                                    setE(uest);
                                    setNein(oe_nein);
                                    setPraemiedauer(oe_vdauer);
                                    setGewzu(iZuart);
                                    setG(iGeschlecht); 
                                    setTarif(iTarif);
                               
                                    try{
                                        berechnung();
                                    }
                                    catch(Exception reg){
                                        // Fehlerwerte setzen
                                        final float fehlerwert = 997.0f;                        
                                        // Marker 997 in every result field except rgf, which keeps
                                        // the value left by clearOutputValues or the failed run.
                                        final float[] fehlerwerte = {997.0f,997.0f,997.0f};

                                        setZu(fehlerwert);
                                        setAlterserhoehung(997);
                                        setRgZu(fehlerwert);
                                        setRgStZu(fehlerwerte);
                                        setStZu(fehlerwerte);
                                    }
                                    // A row is written for failed cases as well, carrying the
                                    // markers.
                                    sendResultsToOutputFile( outputFile);
                                }
                            }
                        }
                    }
                }
            }
        }
    }   
  
    private void testSingle(final PrintWriter outputFile) throws ConversionException{
        // These indices select tarif 3, table 2, gewzu 1 and sex value 2 from the arrays below.
        final int index_tarif = 0;
        final int index_tafel = 3;
        final int index_zuart = 0;
        final int index_sex = 0;
        final int oe_xein = 34;
        final int dauerVon = 26;
        final int oe_e = 125;
        
        final int tarif[]={3, 0, 8, 2, 9, 4};
        final int tafel[]={0, 1, 4, 2, 5, 3, 6};
        final int zuart[]={1, 2, 4, 5, 6, 7, 8, 9, 3};
        final int sex[]={2, 3};
        
        final float rzins = 3.25f;
        final int cspage_1 = 50;
        final int cspende_1 = 50;
        
        sendResultTitleToOutputFile(outputFile);
        
        final int dauer = dauerVon;
        final int iTarif = tarif[index_tarif];
        final int i_tafel = tafel[index_tafel];
        final int iZuart = zuart[index_zuart];
        final int iGeschlecht = sex[index_sex];
            
        System.out.print("\n" + iTarif + "-" + i_tafel + "-" + iZuart + "-" + iGeschlecht);

        final int oe_nein = dauer;
        final int oe_vdauer = dauer;

        // Dauer auf ein Vielfaches von 5 runden
        final int alterrund;
        // 26 rounds to 25; 34 + 25 = 59 <= 100, so the single case runs.
        if(dauer % 5 < 3) alterrund = (dauer / 5)*5;
        else  alterrund = ((dauer / 5)+1)*5;

        if (oe_xein + alterrund <= 100)
        {
            setXein(oe_xein);
            setRzins(rzins);
            setGspalter(cspage_1);
            setGspende(cspende_1);
            setGsptafel(i_tafel);
            setE(oe_e);
            setNein(oe_nein);
            setPraemiedauer(oe_vdauer);
            setGewzu(iZuart);
            setG(iGeschlecht);
            setTarif(iTarif);

            // Not wrapped as in testLoop, so a ConversionException ends the run and propagates to
            // test's caller.
            berechnung();
            sendResultsToOutputFile(outputFile);
        }
    }

}
