/*
 * String helpers for substrings, random text, Base64, masking and sequence numbers, plus a reader
 * for the device Android ID.
 */
package com.cysazo.extentions

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.util.UUID
import kotlin.random.Random

object StringExt {

	fun String.subscript(index: Int): String {
		return TextUtils.substring(this, index, index + 1)
	}

	fun String.subString(start: Int, end: Int): String? {
		// Out-of-range or reversed bounds give null instead of an exception; start equal to end
		// gives an empty string.
		if(start > end || start < 0 || end > length) return null

		val substr = substring(start, end)
		val output = "The substring is : $substr"
		println(output)

		return substr
	}

	// Picks characters of the receiver string at random
	fun String.randomString(length: Int): String {
		return (0..length).map { this[Random.nextInt(this.length)] }
			.joinToString("")
	}

	fun randomString(length: Int): String {
		val allowedCharacters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
		return (0..length).map { allowedCharacters[Random.nextInt(allowedCharacters.length)] }
			.joinToString("")
	}

	fun String.base64String(): String{
		// Base64.DEFAULT wraps long output with line breaks and ends it with a newline.
		val base64String = Base64.encodeToString(this.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)
		return base64String
	}

	fun String.masked(noOfDigit: Int): String{
		val hiddenLength = length - noOfDigit
		var hiddenStr = ""
		// For "9876543210".masked(4) this adds six stars, then the last four digits follow, giving
		// "******3210".
		for(i in 1..hiddenLength){
			hiddenStr += "*"
		}
		if(this.length > noOfDigit){
			hiddenStr += this.takeLast(noOfDigit)
		}
		return hiddenStr
	}

	fun generateSeqNumber(): String {
		// Strips whitespace, hyphens and parentheses, so "MAB" plus the 32 hex digits of a UUID
		// makes 35 characters.
		val regex = "[\\s\\-()]".toRegex()
		var seqNo : String = "MAB" + regex.replace(UUID.randomUUID().toString(), "")
		if(seqNo.length > 35){
			seqNo = seqNo.substring(0, 35);
		}
		return seqNo
	}

	fun Context.getAndroidID(): String = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
}
