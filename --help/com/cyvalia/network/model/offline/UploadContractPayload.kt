package com.cyvalia.network.model.offline

import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.network.model.UhiEntityCodeSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class UploadContractPayload(
    val contractKey: String,
    val data: String,
    val metaData: ContractMetaData,
    @Serializable(with = UhiEntityCodeSerializer::class)
    val entityCode: UhiEntityCode?
) {

    /**
     * Stores the contract as a JSON string encoded with the given Json, and copies entityCode from
     * the metadata so the two always match.
     */
    constructor(
        documentId: String,
        uploadContract: UploadContract,
        contractMetaData: ContractMetaData,
        json: Json,
    ) : this(
        documentId,
        json.encodeToString(UploadContract.serializer(), uploadContract),
        contractMetaData,
        contractMetaData.entityCode
    )
}
