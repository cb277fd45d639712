/*
 * Wraps the style resource id chosen by NoConnectionThemeFactory.
 */
package br.com.fs.fsuicomponents.feature.noconnection

class NoConnectionTheme(private val styleResId: Int) {
    fun themeResId(): Int = styleResId
}
