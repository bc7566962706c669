/*
 * Keeps a fixed list of six languages in LiveData and marks which entry is selected.
 * setLanguageSelected changes each model's flag in place and assigns the list back to the
 * LiveData.
 */
package fxc.dev.applock.ui.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import fxc.dev.applock.R
import fxc.dev.applock.base.BaseVM
import javax.inject.Inject

@HiltViewModel
class LanguageVM @Inject constructor() : BaseVM() {
    private val _languageList = MutableLiveData<List<LanguageModel>>()
    val languageList: LiveData<List<LanguageModel>> get() = _languageList

    init {
        // The list must be assigned before setLanguageSelected runs, because that method reads the
        // current value with !! and would throw on null.
        _languageList.value = listOf(
            LanguageModel("us", "en_GB", "English", "United Kingdom", R.drawable.ic_english, false),
            LanguageModel("de", "de_DE", "German", "Germany", R.drawable.ic_german, false),
            LanguageModel("fr", "fr_FR", "French", "France", R.drawable.ic_french, false),
            LanguageModel("fi", "fi_FI", "Finnish", "Finland", R.drawable.ic_finnish, false),
            LanguageModel("pt", "pt_PT", "Portuguese", "Portugal", R.drawable.ic_portuguese, false),
            LanguageModel("it", "it_IT", "Italian", "Italy", R.drawable.ic_italian, false),
        )
        setLanguageSelected("en_GB")
    }

    fun setLanguageSelected(langCode: String) {
        _languageList.value!!.also { list ->
            list.forEach {
                // Every flag is recomputed, so passing "fr_FR" clears English and selects French,
                // while a code that matches nothing leaves no entry selected.
                it.selected = it.langCode == langCode
            }
            _languageList.value = list
        }
    }
}
