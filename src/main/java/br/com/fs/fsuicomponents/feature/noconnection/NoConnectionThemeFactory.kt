package br.com.fs.fsuicomponents.feature.noconnection

import br.com.fs.fsuicomponents.R
import br.com.fs.fsuicomponents.base.CarrierConstant
import br.com.fs.fsuicomponents.base.ProductConstant

object NoConnectionThemeFactory {

    /** The carrier's theme; the FS carrier has one for its learning product only. Null keeps the default. */
    fun create(carrier: String, product: String): NoConnectionTheme? {
        // Vivo and Vivo B2B share a theme. FsEnsina and FS learning both use the default
        // CarrierTheme.
        val style = when (carrier) {
            CarrierConstant.VIVO, CarrierConstant.VIVO_B2B -> R.style.CarrierTheme_Vivo
            CarrierConstant.OI -> R.style.CarrierTheme_Oi
            CarrierConstant.TIM -> R.style.CarrierTheme_Tim
            CarrierConstant.FSENSINA -> R.style.CarrierTheme
            // The product matters only for FS; any other FS product gets null.
            CarrierConstant.FS -> if (product == ProductConstant.LEARNING) R.style.CarrierTheme else return null
            else -> return null
        }
        return NoConnectionTheme(style)
    }
}
