/*
 * Small helpers for JSON value type checks, a web timestamp, the fraction part of an amount, and a
 * numeric control flag chosen from a flow request code.
 */
package com.cysazo.extentions

import com.cysazo.network.RequestCodes
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

fun isJsonObject(obj: Any): Boolean{
	return obj is JSONObject
}

fun isString(obj: Any): Boolean{
	return obj is String
}

fun getWebTimeStamp(): String{
	// Fourteen digits in the default time zone; "HH" gives the hour as 00 to 23.
	val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss")
	val currentTime = simpleDateFormat.format(Date())
	return currentTime
}

fun dotSeparatedAmount(amount: String): String{
	var dotSeparatedAmount = ""
	if (amount.contains(".")) {
		// Captures the digits right after the first dot: "125.50" gives "50", while "12." matches
		// nothing and gives an empty string, as does any amount without a dot.
		val regex = Regex("\\.(\\d+)")
		regex.find(amount)?.let {
			val (value) = it.destructured
			dotSeparatedAmount = value
		}
	}
	return dotSeparatedAmount
}

fun calculateControlFlag(flowName: String): Int{
	var flag = 0

	// Branches are tested in order and the first match decides; for example the payments flow code
	// gives 2, and any code not listed falls to 5.
	when {
		flowName == RequestCodes.CREATE_VPA_FLOW.requestCode || flowName == RequestCodes.RESET_MPIN_FLOW.requestCode
				|| flowName == RequestCodes.SET_MPIN_RECLAIM_FLOW.requestCode -> {
			flag = 1
		}
		flowName == RequestCodes.PAYMENTS_FLOW.requestCode -> {
			flag = 2
		}
		flowName == RequestCodes.CHECK_BALANCE_FLOW.requestCode || flowName == RequestCodes.MANAGE_INTERNATIONAL_TRANSACTION_FLOW.requestCode -> {
			flag = 3
		}
		flowName == RequestCodes.CHANGE_MPIN_FLOW.requestCode -> {
			flag = 4
		}
		flowName == RequestCodes.MANAGE_MANDATE_FLOW.requestCode -> {
			flag = 6
		}
		else -> {
			flag = 5
		}
	}

	return flag
}

/** dotSeparatedAmount of this amount text. */
@JvmName("dotSeparatedAmountOf")
fun String.dotSeparatedAmount(): String = dotSeparatedAmount(this)

/** Whether this value of a JSON answer is a String. */
@JvmName("isStringValue")
fun Any.isString(): Boolean = isString(this)
