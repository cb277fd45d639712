/*
 * Both Vivo carriers share the Vivo style, and Oi and Tim get their own. Any other carrier,
 * including an unknown one, gets the base CarrierTheme. build returns the style id.
 */
package br.com.fs.nps

import br.com.fs.fsuicomponents.base.CarrierConstant

class ThemeResolver {

    fun resolve(carrier: String): BuilderTheme {
        return BuilderTheme(
            when (carrier) {
                CarrierConstant.VIVO, CarrierConstant.VIVO_B2B -> R.style.CarrierTheme_Vivo
                CarrierConstant.OI -> R.style.CarrierTheme_Oi
                CarrierConstant.TIM -> R.style.CarrierTheme_Tim
                else -> R.style.CarrierTheme
            }
        )
    }

    class BuilderTheme(private val style: Int) {
        fun build(): Int = style
    }
}
