package com.cyvalia.uh2.utils;

import com.cyvalia.uh2.models.selfreturn.SelfReturn;
import com.cyvalia.uh2.repository.SelfReturnRepository;

public class SelfReturnValidations {

    /**
     * Returns the first failing code in this order: 0 when the end is not above the start, 1 when
     * the end is above 999999, and 2 when the odometer is decimal but the text has no ".". It
     * returns 3 when the trip is 5 miles or less, 4 when it is 5000 or more, and -1 when all
     * checks pass. Non-numeric text throws NumberFormatException.
     */
    public static int checkTraveledMiles( double startingDistance, String endingDistanceString ){
        final double endingDistance = Double.parseDouble( endingDistanceString );

        final double traveledMiles = endingDistance - startingDistance;
        final SelfReturn unmanagedSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();

        int decimalLocation = endingDistanceString.indexOf( "." );

        if ( endingDistance <= startingDistance ) {
            return 0;
        } else if( endingDistance > 999999 ) {
            return 1;
        } else if( unmanagedSelfReturn != null ) {
            if( unmanagedSelfReturn.isHasDecimalOdometer() && !endingDistanceString.contains( "." ) ) {
                return 2;
            }
        }

        if ( traveledMiles <= 5 ) {
            return 3;
        } else if ( traveledMiles >= 5000 ) {
            return 4;
        }

        return -1;
    }

}
