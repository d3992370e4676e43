/*
 * Splits a flat string into tag entries: a two-character numeric tag, a two-character numeric
 * length, then that many value characters. getParsedTLVData walks the string by calling parseTag,
 * which hands back each tag and the index after it through a callback. For tags 26, 27, 28 and 62
 * it parses the value again into sub-tags. A non-numeric tag or length stops parsing, fires the
 * shared error callback and keeps the tags read so far.
 */
package com.cysazo.utils

class TLVParser {
    companion object {
        var tlvParsingErrorCallBack: (() -> Unit)? = null

        /** Sets tlvParsingErrorCallBack, run when a tag or length is not numeric. */
        @JvmName("onParsingError")
        fun setTlvParsingErrorCallBack(callBack: () -> Unit) {
            tlvParsingErrorCallBack = callBack
        }

        fun parseTag(
            tlvList: String, index: Int,
            function: (Tag?, Int?, Boolean) -> Unit
        ) {
            // Needs at least four characters from index. With fewer, substring throws, and
            // getParsedTLVData catches that.
            val tag: String = tlvList.substring(index, index + 2)
            val length: String = tlvList.substring(index + 2, index + 4)

            val tagRelatedDataChunk1 =
                length.toIntOrNull()
            if (tag.toIntOrNull() == null || tagRelatedDataChunk1 == null) { // error occurred
                tlvParsingErrorCallBack?.invoke()
                function(null, null, true)
                return
            }

            // Example: "0103abc" at index 0 gives tag "01", length 3, value "abc" and next index
            // 7. A length longer than the remaining text gives an empty value and an index past
            // the end.
            val i = index + 4 + length.toInt()
            val value: String = if (i > tlvList.length) "" else tlvList.substring(index + 4, i)

            function(Tag(tag, length.toInt(), value), i, false)
        }

        fun getParsedTLVData(tlvData: String): MutableList<Tag> {
            val list: MutableList<Tag> = mutableListOf()

            var errorFlag = false
            try {
                var i = 0
                while (i < tlvData.length) {
                    // tag
                    parseTag(tlvData, i) { tag, i1, errorFlag1 ->
                        if (errorFlag1) {
                            errorFlag = true
                        } else {

                            if (tag?.tag == "26" || tag?.tag == "27" || tag?.tag == "28" || tag?.tag == "62") { // tags 26, 27, 28 and 62 hold nested tags

                                tag.subTagList = mutableListOf()
                                var j = 0
                                while (j < tag.value.length) { // parse the nested tags
                                    parseTag(
                                        tag.value, j
                                    ) { subTag, j1, errorFlag2 ->
                                        if (errorFlag2) {
                                            errorFlag = true // we can't break it here
                                        } else {
                                            subTag?.let { tag.subTagList.add(subTag) }
                                            j1?.let { j = j1 }
                                        }
                                    }
                                    if (errorFlag) break
                                }

                                // A failed sub-tag drops the whole outer tag, and the outer loop
                                // then stops.
                                if (!errorFlag) list.add(tag)
                                i1?.let { i = i1 }
                                return@parseTag
                            }

                            tag?.let { list.add(tag) }
                            i1?.let { i = i1 }
                        }
                    }
                    if (errorFlag) break
                }

                if (errorFlag) { // error occurred
                    tlvParsingErrorCallBack?.invoke()
                    return list
                }

                list.toString()
            } catch (e: Exception) {
                // Any exception, such as a substring past the end, ends parsing, and the method
                // returns the tags gathered so far.
                e.message
            }
            return list
        }

        data class Tag(
            val tag: String, val length: Int, val value: String = ""
        ) {
            /**
             * Declared outside the constructor, so it is left out of equals, hashCode, copy and
             * the toString below.
             */
            var subTagList: MutableList<Tag> = mutableListOf()
            override fun toString() = "Tag(tag=$tag, length=$length, value=$value)"
        }
    }
}
