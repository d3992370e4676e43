/*
 * Holds a display title paired with a url string as a value object.
 */
package com.sysara.mahaplus.loan.model

data class LoanListModel(var title: String, var url: String)
