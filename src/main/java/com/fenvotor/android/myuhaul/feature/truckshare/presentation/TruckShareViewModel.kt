/*
 * Runs the truck share pick-up flow for one contract: it holds the UI state for scanning a driver
 * license and taking a selfie, uploads those items, and builds the web URL for the hand-off.
 * setCurrentContractId writes the contract id that listenForOrders matches against the locally
 * stored orders. The internal _currentContractId order feeds the location lookup and the UMove
 * pipeline. Every upload method first needs that order plus its image or scan, and otherwise logs
 * and returns. Upload progress is kept per item in uMoveDao as PENDING, UPLOADED or NOT_UPLOADED,
 * and uploadMobileVerification reads those statuses to pick what to retry.
 */
package com.fenvotor.android.myuhaul.feature.truckshare.presentation

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success
import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService
import com.fenvotor.android.myuhaul.core.extension.defaultHandler
import com.fenvotor.android.myuhaul.core.extension.stateInVM
import com.fenvotor.android.myuhaul.core.extension.toApiResponseError
import com.fenvotor.android.myuhaul.core.room.entity.UMovePickUpOrderUploadStatus
import com.fenvotor.android.myuhaul.core.room.umove.UMovePickUpOrderDao
import com.fenvotor.android.myuhaul.core.utils.mediaupload.SingleUMoveContractMediaUploadManager
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.showSnackBar
import com.fenvotor.android.myuhaul.feature.truckshare.R as TruckShareResources
import com.cyvalia.mobileapi.locationfinder.LocationFinderService
import com.cyvalia.mobileapi.locationfinder.model.LocationDTO
import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO
import com.cyvalia.mobileapi.umove.UMoveService
import com.cyvalia.mobileapi.umove.model.UMoveServiceError
import com.cyvalia.belritra.models.ScanType
import com.cyvalia.belritra.models.ScannedId
import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.fenvotor.utility.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class TruckShareViewModel(
    authRepository: AuthRepository,
    internal val uploadManager: SingleUMoveContractMediaUploadManager,
    private val localOrderRepo: LocalOrderRepo,
    private val locationRepo: UhiLocationRepo,
    internal val locationService: LocationFinderService,
    private val uMoveService: UMoveService,
    internal val uMoveDao: UMovePickUpOrderDao,
    private val buildConfigService: BuildConfigService,
    private val context: Context,
    internal val logger: Logger,
    private val buildConfig: BuildConfigService,
) : ViewModel() {
    /**
     * Holds the license step plus the front and back scans. onIntent writes it, and
     * uploadDriverLicenseData and uploadMobileVerification read the scans back from it, so scans
     * live only in memory for this ViewModel.
     */
    private val _uiStateFlow = MutableStateFlow((TruckShareUiState()))
    val uiStateFlow = _uiStateFlow.asStateFlow()

    /**
     * Starts empty. An order's Long contract id never prints as an empty string, so
     * listenForOrders matches nothing until setCurrentContractId runs. An empty id also makes
     * getTruckShareWebUrl fall back to the first order.
     */
    private val _contractIdFlow = MutableStateFlow("")
    val contractIdFlow = _contractIdFlow.asStateFlow()

    /**
     * combine emits only after all four sources have emitted once, and the location source skips
     * nulls, so this stays null until a location is known. It then recomputes on every change. For
     * example, a new order list with the same contract id rebuilds the URL with fresh coordinates.
     */
    val continueToWebUrl =
        combine(
            locationRepo.currentLocationFlow.filterNotNull(),
            localOrderRepo.currentUMoveOrders,
            authRepository.authState,
            contractIdFlow,
        ) { location, umoveOrders, authState, contractId ->
            getTruckShareWebUrl(location, umoveOrders, authState, buildConfig.flavor, contractId)
        }.stateInVM<String?>(null)

    /**
     * Despite its name it holds the whole order DTO, not just an id. All three listeners and every
     * upload method treat null as "no current order".
     */
    internal val _currentContractId = MutableStateFlow<UMoveOrderDetailDTO?>(null)

    internal val _currentContractLocation = MutableStateFlow<String?>(null)
    val currentContractLocation = _currentContractLocation.asStateFlow()

    /**
     * Selfie steps run READY, then TAKING (takePhoto), then CONFIRM or ERROR (handlePhoto).
     * cancelTakePhoto returns only TAKING to READY.
     */
    private val _selfieUIState = MutableStateFlow(SelfieState.READY)
    val selfieState = _selfieUIState.asStateFlow()

    private val _selfieImage = MutableStateFlow<Bitmap?>(null)
    val selfieImage = _selfieImage.asStateFlow()

    internal val _completionUiState = MutableStateFlow(CompletionUiState.PENDING)
    val completionUiState = _completionUiState.asStateFlow()

    internal val _resumeState = MutableStateFlow(ResumeState.NONE)
    val resumeState = _resumeState.asStateFlow()

    /**
     * Keeps the latest snackbar event. Both error paths write into it through showSnackBar or
     * defaultHandler.
     */
    private val _snackbarMessage = MutableStateFlow<UiEvent.ShowSnackBar?>(null)
    val snackbarMessage = _snackbarMessage.asStateFlow()

    val isDebugMode = buildConfigService.isDebug

    val belritraKey = buildConfigService.belritraProductKey

    /**
     * Each listener launches its own coroutine in viewModelScope, so all three run side by side
     * and stop when the ViewModel is cleared.
     */
    init {
        listenForOrders()
        listenForLocation()
        listenForUMove()
    }

    private fun listenForLocation() {
        viewModelScope.launch {
            // Each order's pick-up store is looked up by its entity code; failed lookups are dropped,
            // so the previous address is kept.
            LocationMapFlow(_currentContractId.filterNotNull(), this@TruckShareViewModel)
                .filterIsInstance<LocationDTO>()
                .collect(LocationEmitCollector(this@TruckShareViewModel))
        }
    }

    private fun listenForOrders() {
        viewModelScope.launch {
            // Emits the first order whose contract id, printed as text, equals the requested id.
            // For example, id "456" with orders 123 and 456 picks 456. Null results are filtered
            // out, and distinctUntilChanged skips a repeat of an equal order before it reaches the
            // collector.
            contractIdFlow.combine(localOrderRepo.currentUMoveOrders) { contractId, orders ->
                orders?.firstOrNull { order -> order.contractId.toString() == contractId }
            }.filterNotNull().distinctUntilChanged().collect(OrderUpsertCollector(this@TruckShareViewModel))
        }
    }

    private fun listenForUMove() {
        viewModelScope.launch {
            // transformLatest cancels the transform still running for an earlier order when a new
            // non-null order arrives, so only the latest order's result flows on. Null results and
            // repeats are dropped.
            _currentContractId.filterNotNull().transformLatest { order ->
                UMoveFlatMapTransform(this@TruckShareViewModel)(this, order)
            }.filterNotNull().distinctUntilChanged().collect(UMoveStateCollector(this@TruckShareViewModel))
        }
    }

    companion object {
        private const val TAG = "TruckShareViewModel"

        /**
         * A fixed scan result used by skipBelritraInDebug in place of a real scan. It is uploaded
         * and stored exactly as written.
         */
        val TEST_BELRITRA_JSON =
            "{\"aamvaBarcodeResult\":null,\"age\":50,\"apecBusinessTravelCardMrzResult\":null,\"argentinaIdBarcodeResult\":null,\"capturedResultType\":\"vizResult\",\"capturedResultTypes\":[\"vizResult\"],\"chinaExitEntryPermitMrzResult\":null,\"chinaMainlandTravelPermitMrzResult\":null,\"chinaOneWayPermitBackMrzResult\":null,\"chinaOneWayPermitFrontMrzResult\":null,\"colombiaDlBarcodeResult\":null,\"colombiaIdBarcodeResult\":null,\"commonAccessCardBarcodeResult\":null,\"idVerificationDataComparisonAvailable\":true,\"imageInfo\":null,\"isExpired\":false,\"mrzResult\":null,\"southAfricaDlBarcodeResult\":null,\"southAfricaIdBarcodeResult\":null,\"usUniformedServicesBarcodeResult\":null,\"usVisaVizResult\":null,\"vizResult\":{\"additionalAddressInformation\":\"\",\"additionalNameInformation\":\"\",\"address\":\"Test \\nPHOENIX, AZ 85004\",\"bloodType\":\"\",\"capturedSides\":\"frontOnly\",\"dateOfBirth\":{\"day\":1,\"month\":1,\"year\":1980},\"dateOfExpiry\":{\"day\":1,\"month\":1,\"year\":2080},\"dateOfIssue\":{\"day\":1,\"month\":1,\"year\":2020},\"documentAdditionalNumber\":\"\",\"documentNumber\":\"D10800000\",\"documentType\":\"drivingLicense\",\"drivingLicenseDetails\":{\"drivingLicenseCategories\":[{\"code\":\"D\",\"dateOfExpiry\":null,\"dateOfIssue\":null}],\"endorsements\":\"NONE\",\"restrictions\":\"B\"},\"employer\":\"\",\"fathersName\":\"\",\"firstName\":\"Test\",\"fullName\":\"Test Test\",\"isBackSideCaptureSupported\":true,\"isUsRealId\":null,\"issuingAuthority\":\"\",\"issuingCountry\":\"UNITED STATES OF AMERICA\",\"issuingCountryIso\":\"USA\",\"issuingJurisdiction\":\"Arizona\",\"issuingJurisdictionIso\":\"AZ\",\"lastName\":\"TEST\",\"location\":{\"bottomLeft\":{\"x\":1186.0,\"y\":900.0},\"bottomRight\":{\"x\":1179.0,\"y\":173.0},\"topLeft\":{\"x\":733.0,\"y\":892.0},\"topRight\":{\"x\":732.0,\"y\":189.0}},\"maritalStatus\":\"\",\"mothersName\":\"\",\"nationality\":\"\",\"personalIdNumber\":\"\",\"placeOfBirth\":\"\",\"profession\":\"\",\"race\":\"\",\"religion\":\"\",\"residentialStatus\":\"\",\"secondaryLastName\":null,\"sex\":\"M\",\"sponsor\":\"\"}}"

        fun getTruckShareWebUrl(
            currentLocation: Location,
            orders: List<UMoveOrderDetailDTO>?,
            authState: AuthState,
            flavor: String,
            contractId: String = "",
        ): String {
            // When the state is not LoggedIn, the safe call gives null and toString turns it into
            // the text "null", which then becomes the customer segment.
            val customerId = (authState as? AuthState.LoggedIn)?.customer?.customerGuid.toString()

            // With an id, it picks the order whose Long id equals the parsed id. Without one, it
            // takes the first order. If nothing matches or the list is null, the segment is the
            // text "null".
            val contractIdWithAssignedDriver = if (contractId.isNotBlank()) {
                orders?.firstOrNull { order ->
                    order.contractId == contractId.toLong()
                }?.contractId.toString()
            } else {
                orders?.firstOrNull()?.contractId.toString()
            }

            // Every flavor other than exactly "prod" selects the dev domain.
            val isDev = flavor != "prod"

            val domain = if (isDev) {
                "web-dev.example"
            } else {
                "web.example"
            }

            return Uri.Builder().scheme("https")
                .authority(domain)
                .appendPath("SelfDispatch")
                .appendPath("Native")
                .appendPath(customerId)
                .appendPath(contractIdWithAssignedDriver)
                .appendPath(currentLocation.latitude.toString())
                .appendPath(currentLocation.longitude.toString())
                .build()
                .toString()
        }
    }

    /**
     * Scan intents only ask the caller to open the scanner, through onLaunchScanner. Scanned
     * intents store the result and move the step forward: front goes to SCAN_BACK, back goes to
     * CONFIRM. The default onLaunchScanner does nothing, so a caller that omits it launches no
     * scanner.
     */
    internal fun onIntent(
        intent: VerifyDriverLicenseIntent,
        onLaunchScanner: (ScanType) -> Unit = {}
    ) {
        when (intent) {
            VerifyDriverLicenseIntent.ScanBack -> onLaunchScanner(ScanType.DriverLicenseBack(null))
            VerifyDriverLicenseIntent.ScanFront -> onLaunchScanner(ScanType.DriverLicenseFront(null))
            is VerifyDriverLicenseIntent.BackScanned -> {
                // show confirm state
                _uiStateFlow.update {
                    it.copy(
                        state = TruckShareUiState.DriverLicenseState.CONFIRM,
                        backScannedId = intent.scannedId
                    )
                }
                // save scanned data to local db
                viewModelScope.launch(Dispatchers.IO) {
                    // The back-scan JSON is stored only when a current order exists. Without one
                    // the database write is skipped, but the scan still stays in the UI state for
                    // a later upload.
                    _currentContractId.value?.let {
                        uMoveDao.updateBelritraJson(
                            it.contractId,
                            intent
                                .scannedId
                                .jsonString
                        )
                    }
                }
            }
            is VerifyDriverLicenseIntent.FrontScanned -> {
                // show scan back state
                _uiStateFlow.update {
                    it.copy(
                        state =
                        TruckShareUiState.DriverLicenseState.SCAN_BACK,
                        frontScannedId = intent.scannedId
                    )
                }
            }
            is VerifyDriverLicenseIntent.HasBelritraError -> {
                // The error is only logged and shown. The license step in the UI state is left as
                // it was.
                logger.error(
                    "ContentValues",
                    LogMessage.SimpleMessage("Belritra error: ${intent.belritraError.errorMessage}")
                )
                viewModelScope.launch {
                    _snackbarMessage.showSnackBar(
                        context.getString(
                            TruckShareResources.string.error_during_belritra
                        )
                    )
                }
            }
            is VerifyDriverLicenseIntent.OnStateChange -> {
                _uiStateFlow.update {
                    it.copy(
                        state = intent.driverLicenseState
                    )
                }
            }
            // Uploads the front image, back image and JSON from the scans held in the UI state.
            VerifyDriverLicenseIntent.UploadDriverLicenseData -> {
                uploadDriverLicenseData()
            }
        }
    }

    /**
     * Only TAKING is cancelled. READY, CONFIRM and ERROR stay as they are, so a stray cancel
     * cannot discard a confirmed selfie.
     */
    fun cancelTakePhoto() {
        if (_selfieUIState.value == SelfieState.TAKING) {
            _selfieUIState.value = SelfieState.READY
        }
    }

    /**
     * A null bitmap means capture failed. The state becomes ERROR and the image is left untouched,
     * which after takePhoto means it stays null.
     */
    fun handlePhoto(bitmap: Bitmap?) {
        if (bitmap == null) {
            _selfieUIState.value = SelfieState.ERROR
        } else {
            _selfieImage.value = bitmap
            _selfieUIState.value = SelfieState.CONFIRM
        }
    }

    /**
     * The id is written first so the order listeners and continueToWebUrl pick it up. Each call
     * then starts a collector that lives as long as the ViewModel; collectors from earlier calls
     * keep running. distinctUntilChanged means onNoActiveOrder fires once each time the match
     * turns null, including right away. For example, orders 1 and 3 with id "2" triggers it at
     * once.
     */
    fun setCurrentContractId(contractId: String, onNoActiveOrder: () -> Unit) {
        _contractIdFlow.update {
            contractId
        }
        viewModelScope.launch {
            localOrderRepo.currentUMoveOrders.filterNotNull().map {
                it.firstOrNull { order -> order.contractId.toString() == contractId }
            }
                .distinctUntilChanged()
                .collect { order ->
                    if (order == null) {
                        onNoActiveOrder()
                    }
                }
        }
    }

    /**
     * Needs both a current order and a selfie, otherwise it returns silently. It uploads the fixed
     * TEST_BELRITRA_JSON and sends the selfie bitmap as both license front and back. The three
     * uploads run concurrently with no ordering between them.
     */
    fun skipBelritraInDebug() {
        // Both a current order and a selfie are needed. If either is missing, nothing is written
        // or uploaded.
        val orderId = _currentContractId.value?.contractId ?: return
        val selfieImage = _selfieImage.value ?: return
        // Update the db locally
        viewModelScope.launch(Dispatchers.IO) {
            // Marking PENDING before the network call means uploadMobileVerification sees this
            // item as not uploaded while the call is in flight. It then ends as UPLOADED or
            // NOT_UPLOADED.
            uMoveDao.updateBelritraJsonUploadStatus(
                orderId,
                UMovePickUpOrderUploadStatus.PENDING
            )
            val result = uMoveService.uploadDriverLicenseInfo(
                contractId = orderId,
                licenseInfoJson = TEST_BELRITRA_JSON
            )
            if (result is Success) {
                uMoveDao.updateBelritraJson(
                    orderId,
                    TEST_BELRITRA_JSON
                )
                uMoveDao.updateBelritraJsonUploadStatus(
                    orderId,
                    UMovePickUpOrderUploadStatus.UPLOADED
                )
            }
            if (result is Failure) {
                logger.error(
                    TAG,
                    LogMessage.SimpleMessage("Failed to uploadDriverLicenseInfo with uMoveService")
                )
                // The when covers both error types: API errors go through the shared handler, and
                // a missing login shows the login prompt. Either way the status then drops to
                // NOT_UPLOADED.
                when (val error = result.error) {
                    is UMoveServiceError.ApiError ->
                        defaultHandler(_snackbarMessage, error.err.toApiResponseError())
                    UMoveServiceError.NoLoggedInConsumerError ->
                        _snackbarMessage.showSnackBar(ComponentResources.string.please_login_first)
                }
                uMoveDao.updateBelritraJsonUploadStatus(
                    orderId,
                    UMovePickUpOrderUploadStatus.NOT_UPLOADED
                )
            }
        }

        // upload front license to S3 Bucket and update db
        viewModelScope.launch {
            uploadManager.uploadDriverLicenseFront(selfieImage)
        }

        // upload back license to S3 Bucket and update db
        viewModelScope.launch {
            uploadManager.uploadDriverLicenseBack(selfieImage)
        }
    }

    /**
     * Clearing the old image first means uploadHeadShot finds null while a new photo is being
     * taken and cannot upload the previous selfie.
     */
    fun takePhoto() {
        if (_selfieImage.value != null) {
            _selfieImage.value = null
        }
        _selfieUIState.value = SelfieState.TAKING
    }

    /**
     * Both a selfie and a current order are needed. The upload manager receives only the bitmap,
     * not the order.
     */
    fun uploadHeadShot() {
        val bitmap = _selfieImage.value
        if (bitmap == null) {
            logger.debug(TAG, "uploadHeadShot: Selfie image is null")
            return
        }
        if (_currentContractId.value == null) {
            logger.debug(TAG, "uploadHeadShot: Contract ID is null")
            return
        }

        viewModelScope.launch {
            uploadManager.uploadHeadShot(bitmap)
        }
    }

    /**
     * Checks run in a fixed order: headshot, license front, license back, belritra JSON. Only the
     * first item not UPLOADED is retried, and then the call returns, so one call repairs at most
     * one item. When all four are UPLOADED it does nothing.
     */
    fun uploadMobileVerification() = viewModelScope.launch(Dispatchers.IO) {
        // The order comes from the in-memory current order, but the upload statuses are read from
        // the database row for that contract.
        val contractId = _currentContractId.value?.contractId ?: run {
            logger.debug(TAG, "uploadMobileVerification: Contract ID is null")
            return@launch
        }

        // Takes only the first value from the DAO, so the statuses are a snapshot taken when the
        // check runs.
        val order = uMoveDao.getUMovePickUpOrder(contractId).firstOrNull() ?: run {
            logger.debug(TAG, "uploadMobileVerification: Order entity is null")
            return@launch
        }

        val headshotStatus = order.headShotUploadStatus
        if (headshotStatus != UMovePickUpOrderUploadStatus.UPLOADED) {
            logger.debug(
                TAG,
                "uploadMobileVerification: Headshot not uploaded Retrying"
            )
            // The retry calls pass no bitmap, so the upload manager must supply the data it
            // retries with.
            uploadManager.retryUploadHeadShot()
            return@launch
        }

        val frontStatus = order.driverLicenseFrontUploadStatus
        if (frontStatus != UMovePickUpOrderUploadStatus.UPLOADED) {
            logger.debug(
                TAG,
                "uploadMobileVerification: Driver license front not uploaded Retrying"
            )
            uploadManager.retryUploadDriverLicenseFront()
            return@launch
        }

        val backStatus = order.driverLicenseBackUploadStatus
        if (backStatus != UMovePickUpOrderUploadStatus.UPLOADED) {
            logger.debug(
                TAG,
                "uploadMobileVerification: Driver license back not uploaded Retrying"
            )
            uploadManager.retryUploadDriverLicenseBack()
            return@launch
        }

        val belritraStatus = order.belritraJsonUploadStatus
        if (belritraStatus != UMovePickUpOrderUploadStatus.UPLOADED) {
            logger.debug(
                TAG,
                "uploadMobileVerification: Belritra json not uploaded Retrying"
            )

            // The JSON comes from the in-memory UI state, not the database. If no back scan is
            // held in this ViewModel, uploadBelritraJson logs and returns without uploading.
            val frontJsonState = _uiStateFlow.value
            uploadBelritraJson(frontJsonState)

            return@launch
        }
    }

    /**
     * The three steps are independent and each guards itself. If only the front was scanned, the
     * front image uploads and the back image and JSON are skipped with debug logs.
     */
    private fun uploadDriverLicenseData() {
        val currentUiState = _uiStateFlow.value
        uploadDriverLicenseFront(currentUiState.frontScannedId)
        uploadDriverLicenseBack(currentUiState.backScannedId)
        uploadBelritraJson(currentUiState)
    }

    private fun uploadDriverLicenseBack(scannedId: ScannedId?) {
        // The bitmap is produced from the scan with the context. A missing scan logs and returns
        // before the order check runs.
        val bitmap = scannedId?.getBitMap(context) ?: run {
            logger.debug(TAG, "uploadDriverLicenseBack: Scanned ID is null")
            return
        }
        if (_currentContractId.value == null) {
            logger.debug(TAG, "uploadDriverLicenseBack: Contract ID is null")
            return
        }

        viewModelScope.launch {
            uploadManager.uploadDriverLicenseBack(bitmap)
        }
    }

    /**
     * Same as the back side, but for the front scan and the front upload slot.
     */
    private fun uploadDriverLicenseFront(scannedId: ScannedId?) {
        val bitmap = scannedId?.getBitMap(context) ?: run {
            logger.debug(TAG, "uploadDriverLicenseFront: Scanned ID is null")
            return
        }
        if (_currentContractId.value == null) {
            logger.debug(TAG, "uploadDriverLicenseFront: Contract ID is null")
            return
        }

        viewModelScope.launch {
            uploadManager.uploadDriverLicenseFront(bitmap)
        }
    }

    /**
     * Needs the back-scan JSON and a current order. The JSON is taken from the uiState passed in,
     * not from the database.
     */
    private fun uploadBelritraJson(
        uiState: TruckShareUiState
    ) {
        if (uiState.backScannedId?.jsonString == null) {
            logger.debug(TAG, "uploadBelritraJson: Back Scanned ID is null")
            return
        }
        val contractId = _currentContractId.value?.contractId ?: run {
            logger.debug(TAG, "uploadBelritraJson: Contract ID is null")
            return
        }

        // Sets PENDING before the call, then UPLOADED on success or NOT_UPLOADED on failure.
        // uploadMobileVerification relies on that status to decide whether to retry.
        viewModelScope.launch(Dispatchers.IO) {
            uMoveDao.updateBelritraJsonUploadStatus(
                contractId,
                UMovePickUpOrderUploadStatus.PENDING
            )
            // The check at the top has already returned when the JSON is null, so requireNotNull
            // here only unwraps it.
            val result = uMoveService.uploadDriverLicenseInfo(
                contractId = contractId,
                licenseInfoJson = requireNotNull(uiState.backScannedId?.jsonString)
            )
            // Unlike skipBelritraInDebug, only the status is written here. The JSON itself was
            // stored when the back side was scanned.
            if (result is Success) {
                uMoveDao.updateBelritraJsonUploadStatus(
                    contractId,
                    UMovePickUpOrderUploadStatus.UPLOADED
                )
            }
            if (result is Failure) {
                logger.error(
                    TAG,
                    LogMessage.SimpleMessage("Failed to uploadDriverLicenseInfo with uMoveService")
                )
                // Same error handling as skipBelritraInDebug: the API error goes to the shared
                // handler, or the login prompt is shown, before the status drops to NOT_UPLOADED.
                when (val error = result.error) {
                    is UMoveServiceError.ApiError ->
                        defaultHandler(_snackbarMessage, error.err.toApiResponseError())
                    UMoveServiceError.NoLoggedInConsumerError ->
                        _snackbarMessage.showSnackBar(ComponentResources.string.please_login_first)
                }
                uMoveDao.updateBelritraJsonUploadStatus(
                    contractId,
                    UMovePickUpOrderUploadStatus.NOT_UPLOADED
                )
            }
        }
    }
}
