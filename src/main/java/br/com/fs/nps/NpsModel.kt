package br.com.fs.nps

/**
 * Who answers the survey and from where; sent with the answer, its property names as the JSON keys.
 */
class NpsModel(val carrier: String, val appName: String, val msisdn: String) {
    /**
     * Values not set are sent as they are: empty strings, false and -1.
     */
    var appVersion: String = ""
    var packageName: String = ""
    var soVersion: String = ""
    var phoneModel: String = ""
    var bffMode: Boolean = false
    var interactionEntry: Int = -1
}
