/*
 * Parsed form of the statistics server's reply; msg may be null.
 */
package com.fenvaro.promotion.statistics.po

/** The statistics server's answer: `{"head":{"code":200,"msg":"ok"}}`. */
class EventResult(val head: Head) {
    class Head(val code: Int, val msg: String?)
}
