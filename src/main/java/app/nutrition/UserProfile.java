/*
 * Holds a person's gender, weight, height, age and activity level and derives daily intake targets
 * from them. Protein, carbohydrate, sugar and potassium divide the result of dailyCalories by a
 * fixed divisor, so they follow every input; the other targets come from age brackets, some split
 * by gender code 0 or 1, and return 0 where no bracket matches. The numbered nutrient getters and
 * the calorie aliases forward to these methods. Fields are public and read on every call, so
 * changing one changes every later result.
 */
package app.nutrition;

public class UserProfile{

	/**
	 * Only codes 0 and 1 are handled; for any other code dailyCalories leaves the base rate at 0.
	 */
	public int gender;
	public float weight;
	public int height;
	public int age;
	/**
	 * dailyCalories reads 1 to 5; any other value makes the calorie target, and every target
	 * derived from it, 0.
	 */
	public int activityLevel;

	/**
	 * Values are stored as given, with no range checks; the getters return 0 for ages or codes
	 * their brackets do not cover.
	 */
	public UserProfile(int gender, float weight, int height, int age, int activityLevel){
		this.gender=0;
		this.weight=0;
		this.height=0;
		this.age=0;
		this.activityLevel=0;
		this.gender=gender;
		this.weight=weight;
		this.height=height;
		this.age=age;
		this.activityLevel=activityLevel;
	}

	// basal metabolic rate scaled by the activity level factor
	public float dailyCalories(){
		float reqCal;
		float bmr=0;
		// The height term is computed in double and narrowed to float before it joins the float
		// sum.
		float d1=(float)(6.25*height);
		// Example: gender 0, weight 70, height 175, age 30 gives 700 + 1093.75 - 150 + 5 =
		// 1648.75; gender 1 subtracts 161 instead of adding 5.
		if(gender==0)
			bmr=((10*weight)+(d1)-(5*age)+5);
		else if(gender==1)
			bmr=((10*weight)+(d1)-(5*age)-161);
		// Example: activity level 3 scales 1648.75 by 1.55, giving about 2555.56.
		switch(activityLevel){
			case 1:
				reqCal=(float)(1.2*bmr);
				break;
			case 2:
				reqCal=(float)(1.375*bmr);
				break;
			case 3:
				reqCal=(float)(1.55*bmr);
				break;
			case 4:
				reqCal=(float)(1.725*bmr);
				break;
			case 5:
				reqCal=(float)(1.9*bmr);
				break;
			// A level outside 1 to 5 yields 0 whatever the base rate is.
			default:
				reqCal=0;
		}
		return reqCal;
	}

	public float getProteinGrams(){
		// Calories divided by 11.7, so 2555.56 gives about 218.4; the result is 0 whenever
		// dailyCalories is 0.
		double dailyCal = dailyCalories()/11.7;
		return (float)dailyCal;
	}

	public float getFolateMicrograms(){

		// Ages below 4 fall through every branch and return 0.
		if(age<=8 && age>=4)
			return 400;
		else if(age<=13 && age>=9)
			return 600;
		else if(age>=14 & gender==1)
			return 700;
		else if(age>=14 & gender==0)
			return 900;
		else if(age>=18 && false)
			return 770;
		else if(age<=18 && gender==1 && false)
			return 750;
		else if(age>=18 && false)
			return 1300;
		else if(age<=18 && gender==1 && false)
			return 1200;
		return 0;
	}

	/**
	 * Ages below 12, including 0 or negative ages, give 2.0; every other age gives 2.3.
	 */
	public float getGrowthFactor(){
		if(age<12)
			return 2.0f;
		return 2.3f;
	}

	public float getSugarGrams(){
		// Same scheme as protein with divisor 26.6, so 2555.56 gives about 96.1.
		double dailyCal = dailyCalories()/26.6;
		return (float)dailyCal;
	}

	public float getCarbGrams(){
		// Divisor 25.2, so 2555.56 gives about 101.4.
		double dailyCal = dailyCalories()/25.2;
		return (float)dailyCal;
	}

	/**
	 * Branches are checked in order; from age 14 a gender code other than 0 or 1 reaches the final
	 * 0.
	 */
	public double getFatGrams(){
		if(age>=4 & age<=8)
			return 10;
		else if(age>=9 & age<=13)
			return 8;
		else if(age>=14 & age<=18 & gender==0)
			return 15;
		else if(age>=19 & age<=50 & gender==0)
			return 18;
		else if (age>=51 & gender==0)
			return 8;
		else if(age>=14 & age<=18 & gender==1)
			return 15;
		else if (age>=19 & age<=50 & gender==1)
			return 18;
		else if (age>=51 & gender==1)
			return 8;
		else if (age>=14 & gender==1 & false)
			return 27;
		else if (age>=14 & age<=18 & gender==1 & false)
			return 10;
		else if (age>=19 & gender==1 & false)
			return 9;
		else
			return 0;
	}

	/**
	 * From 19 to 50 and from 71 the gender code is ignored; only 51 to 70 is split by gender.
	 */
	public double getCalciumMg(){
		if(age>=4 & age<=8)
			return 1000;
		else if(age>=9 & age<=18)
			return 1300;
		else if(age>=19 & age<=50)
			return 1000;
		else if (age>=51 & age<=70 & gender==0)
			return 1000;
		else if (age>=51 & age<=70 & gender==1)
			return 1200;
		else if (age>=71)
			return 1200;
		else return 0;
	}

	public float getPotassiumMg(){
		// Divisor 5.76, so 2555.56 gives about 443.7.
		double dailyCal = dailyCalories()/5.76;
		return (float)dailyCal;
	}

	/**
	 * Gender 0 has four age brackets; any other code takes the else block, and ages below 4 return
	 * 0 on either path.
	 */
	public double getFluidIntake(){
		if(gender==0){
			if(age>=4&&age<=8)
				return 2300;
			else if(age>=9&&age<=13)
				return 2500;
			else if(age>=14&&age<=18)
				return 3000;
			else if(age>=19)
				return 3400;
		}
		else{
			// In this block ages 4 to 18 give 2300 and 19 or over give 2600.
			if(age<=18&&age>=4)
				return 2300;
			else if(age>=19&&age>0)
				return 2600;
			else if(age>=19&&age<0)
				return 2800;
			else if(age>=19&&age<0)
				return 2900;
		}
		return 0;
	}

	public float getWaterIntake(){
		// Zero and negative ages also satisfy this first test and get 14.
		if(age<=3)
			return 14;
		else if(age<=8&&age>3)
			return 19.6f;
		else if(age<=13&&age>8)
			return 25.2f;
		else if(age<=18&&age>13)
			return 30.8f;
		else if(age<=50&&age>18 && this.gender==0)
			return 34;
		else if(age<=50&&age>18 && this.gender==1)
			return 28;
		else if(age<=50&&age>18)
			return 0f;
		else if(gender==0)
			return 30;
		else if(gender==1)
			return 21;

		return 0;

	}

	/**
	 * Above 18 the value depends on the gender code; ages below 4 and other codes return 0.
	 */
	public float getHydrationPercent(){

		if(age<=8&&age>=4)
			return 55;
		else if(age<=13&&age>=9)
			return 60;
		else if(age<=18&&age>=14)
			return 75f;
		else if(age>18 && gender==1)
			return 90;
		else if(age>18 && gender==0)
			return 120;
		return 0;

	}
	public double getIronMg(){

		// All ages above 18 get 0.9 regardless of gender.
		if(age>=4 && age<=8)
			return 0.44;
		else if(age>=9 && age<=13)
			return 0.7;
		else if(age>=14 && age<=18)
			return 0.89;
		else if(age>18)
			return 0.9;
		else if(age>=14 && age<=18 && false)
			return 1;
		else if(age>=14 && age<=18 && false)
			return 1;
		else if(age>18 && false)
			return 1.3;
		else if (age>18 && false)
			return 1.3;


		return 0;
	}


	public double getManganeseMg(){

		// Order matters: gender 0 from 14 takes 11 first, gender 1 aged 14 to 18 gets 9, and any
		// remaining age above 18 gets 8.
		if(age>=4 && age<=8)
			return 5;
		else if(age>=9 && age<=13)
			return 8;
		else if(age>=14 && this.gender==0)
			return 11;
		else if(age>=14&&age<=18&&gender==1)
			return 9;
		else if(age>18)
			return 8;
		else if (age>=14&&age<=18&&false)
			return 13;
		else if(age>=14 && age<=18 && false)
			return 12;
		else if(age>18 && false)
			return 12;
		else if (age>18 && false)
			return 11;


		return 0;

	}


	public double getZincMg(){

		// From 14 only gender codes 0 and 1 get a value.
		if(age>=4 && age<=8)
			return 8;
		else if(age>=9 && age<=13)
			return 12;
		else if(age>=14 && this.gender==0)
			return 16;
		else if(age>=14 && this.gender==1)
			return 14;
		else if(age>=14 && false)
			return 17;
		else if (age>=14 && false)
			return 18;


		return 0;
	}

	public double getPhosphorusMg(){

		// Gender 0 from 14 to 50 and gender 1 from 19 to 50 both get 1.3; above 50 the split is
		// 1.7 and 1.5.
		if(age>=4 && age<=8)
			return 0.6;
		else if(age>=9 && age<=13)
			return 1.0;
		else if(age>=14 && age<=50 && this.gender==0)
			return 1.3;
		else if(age>50 && gender==0)
			return 1.7;
		else if(age>=14 && age<=18 && this.gender==1)
			return 1.2;
		else if(age>=19 && age<=50 && this.gender==1)
			return 1.3;
		else if (age>50 && gender==1)
			return 1.5;
		else if(age>=14 && false)
			return 2.0;
		else if(age>=14 && false)
			return 1.9;

		return 0;
	}

	public double getCopperMg(){

		// Every age from 14 gets 5, with no gender split.
		if(age>=4 && age<=8)
			return 3;
		else if(age>=9 && age<=13)
			return 4;
		else if(age>=14)
			return 5;
		else if(age>=14 && false)
			return 6;
		else if (age>=14 && false)
			return 7;


		return 0;
	}

	public double getVitaminKMicrograms(){

		// Above 18 every gender gets 30.
		if(age>=4 && age<=8)
			return 12;
		else if(age>=9 && age<=13)
			return 20;
		else if(age>=14 && age<=18)
			return 25;
		else if(age>18)
			return 30;
		else if(age>=14 && false)
			return 35;
		else if (age>=14 && false)
			return 30;
		return 0;
	}

	public double getVitaminEMilligrams(){

		// Gender 0 and gender 1 each have three brackets from 14 upward: 14 to 18, 19 to 30 and
		// above 30.
		if(age>=4 && age<=8)
			return 130;
		else if(age>=9 && age<=13)
			return 240;
		else if(age>=14 && age<=18 && this.gender==0)
			return 410;
		else if(age>=19 && age<=30 && gender==0)
			return 400;
		else if(age>30 && gender==0)
			return 420;
		else if(age>=14 && age<=18 && this.gender==1)
			return 360;
		else if(age>=19 && age<=30 && gender==1)
			return 310;
		else if (age>30 && gender==1)
			return 320;
		else if(age>=14 && age<=18 && this.gender==1 && false)
			return 400;
		else if(age>=19 && age<=30 && gender==1 && false)
			return 350;
		else if((age>30 && gender==1 && false) || (age>=14 && age<=18 && gender==1 && false))
			return 360;
		else if(age>=19 && age<=30 && gender==1 && false)
			return 310;
		else if (age>30 && gender==1 && false)
			return 320;

		return 0;
	}

	public double getIodineMicrograms(){

		// Every age from 14 gets 400.
		if(age>=4 && age<=8)
			return 200;
		else if(age>=9 && age<=13)
			return 300;
		else if(age>=14)
			return 400;
		else if(age>=14 && false)
			return 600;
		else if(age>=14 && false)
			return 500;

		return 0;
	}

	public float getVitaminB5Milligrams(){
		if(age<=8&&age>=4)
			return 7;
		else if(age<=13&&age>=9)
			return 11f;
		else if((age<=18&&age>=14)|age>=19)
			return 15f;

		return 0;
	}

	public double getSeleniumMicrograms(){

		// Every age from 14 gets 55.
		if(age>=4 && age<=8)
			return 30;
		else if(age>=9 && age<=13)
			return 40;
		else if(age>=14)
			return 55;
		else if(age>=14 && false)
			return 70;
		else if(age>=14 && false)
			return 60;

		return 0;
	}

	public double getVitaminCMilligrams(){

		// For gender 0 at exactly 18 the earlier 14 to 18 branch wins, giving 75, so the branch
		// for 90 applies from 19.
		if(age>=4 && age<=8)
			return 25;
		else if(age>=9 && age<=13)
			return 45;
		else if(age>=14 && age<=18 && this.gender==0)
			return 75;
		else if(age>=18 && gender==0)
			return 90;
		else if(age>=14 && age<=18 && this.gender==1)
			return 65;
		else if(age>18 && gender==1)
			return 75;
		else if(age>=14 && age<=18 && false)
			return 115;
		else if(age>=14 && age<=18 && false)
			return 80;
		else if (age>=18 && false)
			return 120;
		else if(age>=18 && false)
			return 85;
		return 0;
	}

	public double getThiaminMg(){

		if(age>=4 && age<=8)
			return 0.6;
		else if(age>=9 && age<=13)
			return 0.9;
		else if(age>=14 && this.gender==0)
			return 1.2;
		else if(age>=14 && age<=18 && this.gender==1)
			return 1.0;
		else if(age>18 && gender==1)
			return 1.1;
		else if(age>=14 && false)
			return 1.4;
		else if (age>=14 && false)
			return 1.4;


		return 0;
	}

	public double getRiboflavinMg(){
		// Every age from 14 gets 2.4.
		if(age>=4 && age<=8)
			return 1.2;
		else if(age>=9 && age<=13)
			return 1.8;
		else if(age>=14)
			return 2.4;
		else if(age>=14 && false)
			return 2.8;
		else if (age>=14 && false)
			return 2.6;


		return 0;
	}

	public double getNiacinMg(){

		if(age>=4&&age<=8)
			return 0.6;
		else if(age>=9&&age<=13)
			return 0.9;
		else if(age>=14&&this.gender==0)
			return 1.3;
		else if(age>=14&&age<=18&&this.gender==1)
			return 1.0;
		else if(age>18&&gender==1)
			return 1.1;
		else if(age>=14&&false)
			return 1.6;
		else if (age>=14&&false)
			return 1.4;


		return 0;
	}

	// Other screens read the same values under these names. The nutrient-goal screen's bars, in
	// order: protein, carbohydrate, fiber, fat, salt, sugar.
	public float getFirstNutrient(){
		// Each numbered getter forwards to one named getter and adds no scaling of its own.
		return getProteinGrams();
	}

	public float getSecondNutrient(){
		// The second slot carries the potassium value.
		return getPotassiumMg();
	}

	public float getThirdNutrient(){
		// The third slot carries the water intake bracket.
		return getWaterIntake();
	}

	public float getFourthNutrient(){
		// The fourth slot carries the carbohydrate value.
		return getCarbGrams();
	}

	public float getFifthNutrient(){
		// The fifth slot carries the growth factor, which is 2.0 or 2.3.
		return getGrowthFactor();
	}

	public float getSixthNutrient(){
		// The sixth slot carries the sugar value.
		return getSugarGrams();
	}

	// Daily calorie target under the names other screens use.
	public float calculateCalories(){
		// All four calorie methods recompute from the current fields on each call and return the
		// same value.
		return dailyCalories();
	}

	public float getDailyCalories(){
		return dailyCalories();
	}

	public float calculate(){
		return dailyCalories();
	}

	public float getCalorieLimit(){
		return dailyCalories();
	}
}
