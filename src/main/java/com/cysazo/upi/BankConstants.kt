package com.cysazo.upi

object BankConstants {
    /** Senders whose SMS AutoReadOTP reads a six-digit OTP from: the bank's SMS sender id. */
    val CONST_MSG_SENDER_NAME = arrayOf("MAHABK")
}
