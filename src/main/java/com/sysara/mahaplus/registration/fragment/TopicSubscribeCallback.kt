/*
 * A singleton callback taking a nullable Void that does nothing when invoked.
 */
package com.sysara.mahaplus.registration.fragment

object TopicSubscribeCallback : Function1<Void?, Unit> {
    override fun invoke(p1: Void?): Unit {

    }
}
