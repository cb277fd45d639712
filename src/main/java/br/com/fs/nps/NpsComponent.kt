/*
 * Takes the survey API from AppComponent and builds one view-model factory, which inject sets on
 * each activity passed in. Both appGraph and module must be set before build.
 */
package br.com.fs.nps

class NpsComponent private constructor(private val viewModelFactory: NpsViewModelFactory) {

    fun inject(activity: NewNpsActivity) {
        activity.viewModelFactory = viewModelFactory
    }

    class Builder {
        private lateinit var appGraph: AppComponent
        private lateinit var module: NpsModule

        fun appGraph(appGraph: AppComponent) = apply { this.appGraph = appGraph }

        fun module(module: NpsModule) = apply { this.module = module }

        fun build() = NpsComponent(module.provideViewModelFactory(appGraph.npsApi))
    }

    companion object {
        fun builder() = Builder()
    }
}
