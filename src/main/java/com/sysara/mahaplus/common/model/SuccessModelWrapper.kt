/*
 * Exposes one shared factory that builds a SuccessModel by passing its six arguments straight to
 * the constructor; callers reach the factory through instance or getInstance().
 */
package com.sysara.mahaplus.common.model

class SuccessModelWrapper private constructor() {
    fun createSuccessCaseModel(
        message: String?,
        refId: String?,
        isShowHome: Boolean,
        isShowDownload: Boolean,
        isShowShare: Boolean,
        data: List<SuccessModel.Data>?
    ) : SuccessModel = SuccessModel(message = message, refId = refId, isShowHome = isShowHome, isShowDownload = isShowDownload, isShowShare = isShowShare, data = data)

    companion object {
        // Without this rename, both the property getter and getInstance() would compile to
        // getInstance() on the JVM and clash; Java callers see the property getter as
        // instanceValue().
        @get:JvmName("instanceValue")
        val instance = SuccessModelWrapper()
        fun getInstance(): SuccessModelWrapper {
            return instance
        }
    }
}
