/*
 * Carrier identifier strings held as compile-time constants, kept by @Keep from removal during
 * shrinking.
 */
package br.com.fs.fsuicomponents.base

import androidx.annotation.Keep

@Keep
object CarrierConstant {
    const val VIVO = "vivo"
    const val VIVO_B2B = "vivo_b2b"
    const val OI = "oi"
    const val TIM = "tim"
    const val HERO = "hero"
    const val FSENSINA = "fsensina"
    const val FS = "fs"
}
