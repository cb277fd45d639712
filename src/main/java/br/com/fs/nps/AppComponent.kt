/*
 * Calling build() before module() throws UninitializedPropertyAccessException. Each build creates
 * a new survey API.
 */
package br.com.fs.nps

class AppComponent private constructor(val npsApi: NpsApi) {

    class Builder {
        private lateinit var module: AppModule

        fun module(module: AppModule) = apply { this.module = module }

        fun build() = AppComponent(module.provideNpsApi())
    }

    companion object {
        fun builder() = Builder()
    }
}
