/*
 * Splits a string of tag-length-value records into Tag objects, where each record is a
 * two-character numeric tag, a two-digit length and that many value characters. getParsedTLVData
 * walks the string and calls parseTag for each record, which hands back the Tag and the index
 * after it through a callback that runs before parseTag returns. Values of tags 26, 27, 28 and 62
 * are parsed again the same way into their subTagList. A malformed record stops parsing, fires the
 * shared tlvParsingErrorCallBack and returns the tags read so far.
 */
package com.cysazo.upi.psp.utils

class TLVParser {
    companion object {
        /**
         * Lives in the companion object, so one callback is shared by every caller; it fires when
         * a tag or length is not numeric.
         */
        var tlvParsingErrorCallBack: (() -> Unit)? = null

        // Reads a two-digit tag and a two-digit length at startIndex, followed by the value.
        private fun parseTag(
            input: String,
            startIndex: Int,
            onParsedCallBack: (Tag?, Int?, Boolean) -> Unit
        ) {
            // Throws if fewer than four characters remain at startIndex; getParsedTLVData catches
            // that and keeps the tags already parsed.
            val tag = input.substring(startIndex, startIndex + 2)

            val length = input.substring(startIndex + 2, startIndex + 4)
            if (length.toIntOrNull() == null || tag.toIntOrNull() == null) {
                tlvParsingErrorCallBack?.invoke()
                onParsedCallBack.invoke(null, null, true)
                return
            }

            val valueStartIndex = startIndex + 4
            // Example: at index 0 of "000201", tag "00" has length 2, value "01", and the next
            // record starts at 6.
            val valueEndIndex = valueStartIndex + length.toInt()

            // If the declared length runs past the end, the value is empty but the returned index
            // still points past the end, which ends the caller's loop; "0105AB" gives tag "01",
            // length 5, value "" and next index 9.
            val value = if (valueEndIndex <= input.length) {
                input.substring(valueStartIndex, valueEndIndex)
            } else {
                ""
            }

            onParsedCallBack.invoke(
                Tag(tag, length.toInt(), value),
                valueEndIndex,
                false
            )
        }

        fun getParsedTLVData(tlvData: String): List<Tag> {
            val parsedTLVDataList = mutableListOf<Tag>()
            var hasParsingError = false
            try {
                var currentIndex = 0

                while (currentIndex < tlvData.length) {
                    parseTag(tlvData, currentIndex) { tag: Tag?, index: Int?, parsingError: Boolean ->
                        if (parsingError) {
                            hasParsingError = true
                        } else {
                            // These tags carry nested TLV data in their value
                            if (tag != null &&
                                (tag.tag in setOf("26", "27", "28", "62"))
                            ) {
                                var subIndex = 0
                                tag.subTagList = mutableListOf()

                                while (subIndex < tag.value.length) {
                                    parseTag(tag.value, subIndex) { subTag: Tag?, subIndexValue: Int?, subParsingError: Boolean ->
                                        if (subParsingError) {
                                            hasParsingError = true
                                        } else {
                                            subTag?.let { tag.subTagList.add(it) }
                                            subIndexValue?.let { subIndex = it }
                                        }
                                    }

                                    // The callback runs synchronously, so the shared flag is
                                    // already set here; one bad sub-tag drops the whole parent and
                                    // also stops the outer loop.
                                    if (hasParsingError) break
                                }

                                if (!hasParsingError) {
                                    parsedTLVDataList.add(tag)
                                }
                            } else {
                                tag?.let { parsedTLVDataList.add(it) }
                            }

                            // Skips the whole record, nested content included, so sub-tags are
                            // never read again as top-level records.
                            index?.let { currentIndex = it }
                        }
                    }

                    if (hasParsingError) break
                }
                if (hasParsingError) {
                    tlvParsingErrorCallBack?.invoke()
                    return parsedTLVDataList
                } else {
                    parsedTLVDataList.toString()
                    return parsedTLVDataList
                }
            } catch (e: Exception) {
                e.message
                return parsedTLVDataList
            }
        }

        /**
         * subTagList is declared in the body, so equals, hashCode, toString and copy of this data
         * class leave it out.
         */
        data class Tag(
            val tag: String,
            val length: Int,
            val value: String = ""
        ) {
            var subTagList: MutableList<Tag> = mutableListOf()
        }
    }
}
