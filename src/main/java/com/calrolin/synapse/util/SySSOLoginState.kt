package com.calrolin.synapse.util

/**
 * Three outcomes of an SSO login: allowed, denied, or consent denied by the partner app.
 */
enum class SySSOLoginState {
    ALLOW_SSO_LOGIN,
    DENY_SSO_LOGIN,
    PARTNER_APP_DENIED_CONSENT
}
