package com.fenvotor.android.myuhaul.profile

import android.app.Application
import com.cyvalia.mobileapi.customer.model.UhiMilitaryCountry
import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.profile.screen.military.MilitaryInfoViewModel
import com.fenvotor.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Military info: branch and rank are picked from the lists the country and branch give, saved, and read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditMilitaryInfoTest {
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun savedRankIsReadBackAfterPickingFromTheOfferedLists() {
        BackendStandIn.start()
        val app = ProfileWiring()
        app.signIn()
        val model = MilitaryInfoViewModel(app.profileRepo, app.logger, app.context)
        // Nothing is saved yet: the service's 404 shows as "not found", not as a server error.
        app.await { model.snackbarMsg.value != null && !model.uiState.value.isLoading }
        assertEquals(ComponentResources.string.resource_not_found, (model.snackbarMsg.value!!.message as UiText.StringResource).resId)

        model.onCountrySelected(UhiMilitaryCountry.US)
        app.await { model.uiState.value.militaryBranchList.isNotEmpty() && !model.uiState.value.isLoading }
        assertEquals(listOf("Army", "Navy"), model.uiState.value.militaryBranchList)
        model.onBranchSelected("Navy")
        app.await { model.uiState.value.militaryRankList.isNotEmpty() && !model.uiState.value.isLoading }
        model.onRankSelected(model.uiState.value.militaryRankList.first { it.rankName == "Lieutenant" })
        model.onDodIdentificationNumberChanged("1234567890")
        model.updateMilitaryInfo()
        app.await { model.uiState.value.updateMilitaryInfoFinished }

        model.getMilitaryInfo()
        app.await { model.uiState.value.hasMilitaryInfo && !model.uiState.value.isLoading }
        assertEquals("Navy" to "Lieutenant", model.uiState.value.militaryInfo!!.let { it.branchName to it.rankName })
    }
}
