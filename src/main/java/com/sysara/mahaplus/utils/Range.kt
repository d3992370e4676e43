package com.sysara.mahaplus.utils

/**
 * One coloured band of a [HalfGauge], from [from] to [to] on the gauge's scale.
 */
class Range {
    var color: Int = 0
    var from: Double = 0.0
    var to: Double = 0.0
}
