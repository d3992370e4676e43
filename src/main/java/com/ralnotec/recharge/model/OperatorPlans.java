/*
 * Describes operator plan data that Gson maps from JSON by the given field names and that Parceler
 * can parcel. An OperatorPlans holds two currencies and a list of Plan groups, each Plan holds
 * PlanList entries, and each PlanList holds an Amount plus plan details.
 */
package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class OperatorPlans {

	@SerializedName("userCurrency")
	public String userCurrency;

	@SerializedName("operatorCurrency")
	public String operatorCurrency;

	@SerializedName("plans")
	public List<Plan> operatorPlanList;

	@Parcel
	public static class Plan {

		@SerializedName("type")
		public String type;

		/**
		 * The JSON key "plans" is used at two levels: the outer list of Plan groups and the inner
		 * list of PlanList entries inside each group.
		 */
		@SerializedName("plans")
		public List<PlanList> planLists;
	}

	@Parcel
	public static class Amount {

		@SerializedName("userCurrency")
		public double userCurrency;

		@SerializedName("operatorCurrency")
		public double operatorCurrency;
	}

	@Parcel
	public static class PlanList {

		@SerializedName("amount")
		public Amount amount;

		@SerializedName("additional_info")
		public HashMap<String,String> additional_info;

		@SerializedName("validityString")
		public String validityString;

		@SerializedName("merchant_product_mapping")
		public HashMap<String,Integer> merchantProdMap;

		@SerializedName("id")
		public int id;

		@SerializedName("title")
		public String title;

		@SerializedName("vaildity")
		public int vaildity;

		@SerializedName("desc")
		public String desc;

		@SerializedName("timeUnit")
		public String timeUnit;
	}
}
