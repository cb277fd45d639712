/*
 * Product identifier strings as compile-time constants, kept through code shrinking.
 */
package br.com.fs.fsuicomponents.base

import androidx.annotation.Keep

@Keep
object ProductConstant {
    const val SECURITY = "security"
    const val LEARNING = "learning"
    const val FUNAMBOL = "funambol"
}
