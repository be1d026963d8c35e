/*
 * Rates a BMI for one age and sex with the lookups of EMBMICalculator, then adjusts that rating
 * for one benefit under either the DOM4 or the CLUE4 constants of ConstantsSwissRe. doCalculation
 * is the only public entry point. It picks the juvenile table by sex or the adult table, and
 * rounds the BMI the way that table expects. It then hands every rating that is neither RA nor IC
 * to one private rule per benefit. Each rule works only on positive ratings and turns a rating
 * past its benefit's maximum into IC.
 */
package com.cr.calculate.bmi2;

import com.cr.calculate.swissre.bmi.ConstantsSwissRe;
import com.cr.calculate.swissre.bmi.EMBMICalculator;

/**
 * This class is used to calculate the Extra Mortality of a BMI with the benefit rules of the CLUE4
 * or the DOM4 set.
 *
 */
public class BMICalculator implements ConstantsSwissRe {

    /** Holds the rating tables' lookups that this calculator shares with the Swiss Re one. */
    private EMBMICalculator rating = new EMBMICalculator();

    /**
     * Calculates the EM for critical illness (CI) insurances.
     * 
     * @param em the existing em from another format
     * @param bmi the BMI value
     * @param dom4 true for the DOM4 rules, false for the CLUE4 rules
     * @return the new calculated EM value
     */
    private int calculateEM_CI(int em, double bmi, boolean dom4) {
        // Zero and negative ratings skip every adjustment and are returned as they came.
        if(em > 0) {
            // DOM4 raises the EM, CLUE4 lowers it, never going below 0.
            if(dom4) {
                em = em + DOM4_SURCHARGE_GENERAL_DREAD_DESEASE;
            }   else {
                // The CLUE4 reduction is floored at 0, so an EM smaller than the reduction becomes
                // 0 rather than negative.
                em = (em - CLUE4_REDUCTION_GENERAL_DREAD_DESEASE) < 0 ? 0 : em - CLUE4_REDUCTION_GENERAL_DREAD_DESEASE;
            }

            // Underweight and overweight have separate maxima; a BMI exactly equal to BMI_MEDIUM
            // matches neither branch and keeps the adjusted EM with no cap.
            if(bmi < BMI_MEDIUM) {
                if(em > (dom4 ? DOM4_MAX_EM_DREAD_DESEASE_UNDERWEIGHT : CLUE4_MAX_EM_DREAD_DESEASE_UNDERWEIGHT)) {
                    // IC replaces the whole value, so a capped rating no longer carries the amount
                    // it had reached.
                    em = IC;
                }
            } else if(bmi > BMI_MEDIUM) {
                if(em > (dom4 ? DOM4_MAX_EM_DREAD_DESEASE_OVERWEIGHT : CLUE4_MAX_EM_DREAD_DESEASE_OVERWEIGHT)) {
                    em = IC;
                }
            }
        }

        return em;
    }

    /**
     * Calculates the EM for Hospital and Surgery insurances.
     * 
     * @param em the existing em from another format
     * @param bmi the BMI value
     * @param dom4 true for the DOM4 rules, false for the CLUE4 rules
     * @return the new calculated EM value
     */
    private int calculateEM_HOSPITAL_AND_SURGERY(int em, double bmi, boolean dom4) {
        if(em > 0) {
            // Underweight ratings are only capped here; no surcharge is added on this side.
            if(bmi < BMI_MEDIUM) {
                if(em > (dom4 ? DOM4_MAX_EM_HOSPITAL_AND_SURGERY_UNDERWEIGHT : CLUE4_MAX_EM_HOSPITAL_AND_SURGERY_UNDERWEIGHT)) {
                    em = IC;
                }
            } else if (bmi > BMI_MEDIUM) {
                // The overweight surcharge is added only when the EM is already above the set's
                // limit; an EM at or below the limit is returned as rated.
                if(em > (dom4 ? DOM4_LIMIT_EM_HOSPITAL_AND_SURGERY_OVERWEIGHT : CLUE4_LIMIT_EM_HOSPITAL_AND_SURGERY_OVERWEIGHT)) {
                    em = em + (dom4 ? DOM4_SURCHARGE_HOSPITAL_AND_SURGERY_OVERWEIGHT : CLUE4_SURCHARGE_HOSPITAL_AND_SURGERY_OVERWEIGHT);
                    // The maximum is checked after the surcharge, so the surcharge alone can push
                    // a rating into IC.
                    if(em > (dom4 ? DOM4_MAX_EM_HOSPITAL_AND_SURGERY_OVERWEIGHT : CLUE4_MAX_EM_HOSPITAL_AND_SURGERY_OVERWEIGHT)) {
                        em = IC;
                    }
                }
            }
        }

        return em;
    }

    /**
     * Calculates the EM for IP Own insurances.
     * 
     * @param em the existing em from another format
     * @param bmi the BMI value
     * @param duration the waiting period in weeks
     * @param dom4 true for the DOM4 rules, false for the CLUE4 rules
     * @return the new calculated EM value
     */
    private int calculateEM_IP_OWN(int em, double bmi, int duration, boolean dom4) {
        if(em > 0) {
            // The general surcharge is added for every waiting period, before the duration is
            // looked at.
            em += dom4 ? DOM4_SURCHARGE_GENERAL_IP13 : CLUE4_SURCHARGE_GENERAL_IP13;

            // Only a 13-week waiting period is capped to IC; any other duration keeps the
            // surcharged EM however high it gets.
            if (duration == 13) {
                if(bmi < BMI_MEDIUM) {
                    if(em > (dom4 ? DOM4_MAX_EM_IP13_UNDERWEIGHT : CLUE4_MAX_EM_IP13_UNDERWEIGHT)) {
                        em = IC;
                    }
                } else if(bmi > BMI_MEDIUM) {
                    if(em > (dom4 ? DOM4_MAX_EM_IP13_OVERWEIGHT : CLUE4_MAX_EM_IP13_OVERWEIGHT)) {
                        em = IC;
                    }
                }
            }
        }

        return em;
    }

    /**
     * Rates the BMI with the tables of EMBMICalculator, then applies the benefit rules of the
     * chosen set to every rated EM (RA and IC pass unchanged).
     * 
     * @param age [years]
     * @param sex [MALE (=2) or FEMALE (=3)]
     * @param bmi the BMI
     * @param duration the waiting period in weeks (used for IP_OWN)
     * @param benefit the benefit to be calculated
     * @param extraMortality taken and left unused: no rule reads it
     * @param dom4 true for the DOM4 rules, false for the CLUE4 rules
     * @return the calculated extra mortality
     */
    public int doCalculation(int age, int sex, double bmi, int duration, int benefit, int extraMortality, boolean dom4) {
        int em = 0;

        // Ages up to MAX_AGE_JUVENILE use the juvenile tables, which depend on sex; every sex
        // value other than FEMALE takes the male table.
        if (age <= MAX_AGE_JUVENILE) {
            // The rounded juvenile BMI overwrites bmi, so the benefit rules below compare the
            // rounded value with BMI_MEDIUM.
            bmi = rating.roundJuvenileBMI(bmi);
            if (sex == FEMALE) {
                em = rating.getExtraMortalityJuvenileFemale(age, bmi);
            }   else {
                em = rating.getExtraMortalityJuvenileMale(age, bmi);
            }
        }   else {
            // For adults only the lookup gets the commercially rounded BMI; the benefit rules
            // still see the unrounded bmi.
            em = rating.getExtraMortalityAdult(age, rating.roundCommercial(bmi));
        }

        // RA and IC are returned as codes and never reach the benefit rules.
        if ((em != RA) && (em != IC)) {
            // A benefit that matches no case returns the table rating unchanged, since there is no
            // default branch.
            switch (benefit) {
                case BENEFIT_CI:
                    em = calculateEM_CI(em, bmi, dom4);
                    break;

                case BENEFIT_HOSPITAL_AND_SURGERY:
                    em = calculateEM_HOSPITAL_AND_SURGERY(em, bmi, dom4);
                    break;

                case BENEFIT_IP_OWN:
                    em = calculateEM_IP_OWN(em, bmi, duration, dom4);
                    break;
            }
        }
        return em;
    }
}
