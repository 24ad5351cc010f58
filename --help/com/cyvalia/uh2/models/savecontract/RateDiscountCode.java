package com.cyvalia.uh2.models.savecontract;

/**
 * Value() equals ordinal() for every constant except UndefinedNewValue, whose ordinal is 21 but
 * whose Value() is -1. Always convert with Value().
 */
public enum RateDiscountCode
{
	UNKNOWN(0), MiscRateDiscount(1), MatchBudgetRate(2), MatchPenskeRate(3), EquipmentUpgrade(4), EquipmentSubstitution(5), DispatchedWithLessThanQuarterTank(6), ExtraDaysAndOrMiles(7), NoFenvotorRateProvided(8), ExtraDays(9), DropoffIncentive(10), 
	MarketingEmailPromo(11), Employee(12), Fuel(13), WrongDropoff(14), FuelServiceFee(15), EmployeeRate(16), EmployeeTax(17), EmployeeFuel(18), AlternateDestinationRate(19), RoundTripRate(20),UndefinedNewValue(-1);

	// The value of the internal integer
	private int mValue;

	// Enum constructor
	private RateDiscountCode(int value)
	{
		mValue = value;
	}

	public int Value()
	{
		return mValue;
	}
}
