/*
 * Holds a video ID and language pair, both defaulting to empty strings.
 */
package com.cysazo.upi.psp.model

data class LanguageModel(
    var videoId: String = "",
    var language: String = ""
) {
    override fun toString(): String {
        return "LanguageModel(videoId=${videoId}, language=${language})"
    }
}
