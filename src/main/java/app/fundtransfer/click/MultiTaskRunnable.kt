/*
 * Runnable whose type decides what it does to an untyped target: type 0 casts it to SelfFTFragment
 * and sets proceedFirstClick to true, and any other type casts it to h_2 and passes its b field to
 * GrpcUtil.closeQuietly.
 */
package app.fundtransfer.click

import com.sysara.mahaplus.fundTransfer.fragments.SelfFTFragment
import io.grpc.internal.GrpcUtil
import io.grpc.okhttp.h_2

class MultiTaskRunnable : Runnable{

    val type: Int
    val target : Any

    constructor(target : Any, type:Int)
    {
        this.type = type
        this.target = target
    }

    override fun run() {

        // A target whose class does not match its type throws ClassCastException when run.
        when(type)
        {
            0->{
                (target as SelfFTFragment).proceedFirstClick = true
            }

            else->{
                GrpcUtil.closeQuietly((target as h_2).b)
            }
        }

    }

}
