package com.cyvalia.uh2.models.contract

import com.google.gson.annotations.SerializedName

data class ContractStatusResultItem constructor(
    @SerializedName("ContractStatusCodeId") val contractStatusCodeId: Int? = null,
    @SerializedName("ContractId") var contractId: Int? = null,
    @SerializedName("DocumentNumber") var documentNumber: Int? = null,
)
{
    /**
     * Returns null, not UNKNOWN, for a null or unmatched code id. UNKNOWN comes back only for code
     * 0.
     */
    val contractStatusCodeEnum: ContractSummaryStatusTypeCodeEnum?
        get() {
            for (csstce in ContractSummaryStatusTypeCodeEnum.values()) {
                if (this.contractStatusCodeId != null) {
                    if (csstce.value == this.contractStatusCodeId) {
                        return csstce
                    }
                }
            }
            return null
        }
}
