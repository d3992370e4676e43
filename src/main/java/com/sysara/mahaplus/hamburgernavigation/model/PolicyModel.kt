package com.sysara.mahaplus.hamburgernavigation.model

/**
 * One insurance policy of the customer (CheckPolicyStatusService, PolicyStatus), read by Gson
 * under these field names. Amounts and dates stay strings; insurerLogo is a Base64 image.
 */
class PolicyModel {
    var applicationNo: String? = null
    var productName: String? = null
    var productType: String? = null
    var customerName: String? = null
    var premiumAmount: String? = null
    var policyStartDate: String? = null
    var policyEndDate: String? = null
    var status: String? = null
    var mode: String? = null
    var branchName: String? = null
    var insurerLogo: String? = null
}
