package com.cyvalia.uh2.contract;

import com.cyvalia.uh2.models.contract.ContactSummaryItem;
import com.cyvalia.uh2.models.contract.ContractSummary;
import com.cyvalia.uh2.models.contract.ContractSummaryStatusTypeCodeEnum;
import com.cyvalia.uh2.models.contract.ContractSummaryTypeCodeEnum;
import com.cyvalia.uh2.models.contract.MobileEquipmentSummary;
import com.cyvalia.uh2.models.customer.ContractTypeCodeEnum;
import com.cyvalia.uh2.models.customer.GetOrdersForCustomerResult;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.utils.GenUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * Stored Realm record pairing a contract summary with its customer-order metadata, keyed by
 * combinedKey.
 */
public class ContractCombo extends RealmObject implements RealmHelper.RealmHelpable {
    private ContractSummary contractSummary;
    private GetOrdersForCustomerResult customerOrderMetadata;
    private String systemKey;

    private boolean isAssociatedContract = false;

    @PrimaryKey
    private String combinedKey;


    /**
     * Realm needs a public no-argument constructor to build instances.
     */
    public ContractCombo() {
    }

    public ContractSummary getContractSummary() {
        return contractSummary;
    }

    /**
     * Always overwrites combinedKey when the summary is non-null, so the summary's key wins over
     * the metadata's whatever order the setters run in. systemKey is only filled from contractId
     * when still blank, so a metadata system key is kept.
     */
    public void setContractSummary(ContractSummary contractSummary) {
        this.contractSummary = contractSummary;

        // get systemKey from contractSummary if it is not already set from customerOrderMetadata
        if (contractSummary != null && GenUtils.isEmptyOrWhitespaceOnly(this.systemKey)) {
            Integer contractId = contractSummary.getContractId();
            if (contractId != null) {
                this.systemKey = contractId.toString();
            }
        }

        // set combined key from document number and contractId
        if (contractSummary != null) {
            combinedKey = constructCombinedKey(contractSummary);
        }
    }

    public List<ContactSummaryItem> getContacts() {
        if (contractSummary != null) {
            return contractSummary.getContactSummaries();
        }
        return null;
    }

    /**
     * Uses systemKey and externalKey, while the summary overload uses contractId and
     * documentNumber. The two keys agree only when those values line up.
     */
    static public String constructCombinedKey(GetOrdersForCustomerResult customerOrder) {
        return constructCombinedKey(customerOrder.getSystemKey(), customerOrder.getExternalKey());
    }

    static public String constructCombinedKey(ContractSummary contract) {
        return constructCombinedKey(contract.getContractId(), contract.getDocumentNumber());
    }

    /**
     * The underscore is added only when both parts are present, e.g. "123","456" gives "123_456",
     * "123",null gives "123", null,"456" gives "456", and both null give "".
     */
    static public String constructCombinedKey(String systemKey, String externalKey) {
        StringBuilder combinedKey = new StringBuilder();
        if (systemKey != null) {
            combinedKey.append(systemKey);
            if (externalKey != null) {
                combinedKey.append("_");
            }
        }
        if (externalKey != null) {
            combinedKey.append(externalKey);
        }
        return combinedKey.toString();
    }

    static public String constructCombinedKey(Integer contractId, Integer documentNumber) {
        return constructCombinedKey(contractId != null ? contractId.toString() : null,
                documentNumber != null ? documentNumber.toString() : null);
    }

    public GetOrdersForCustomerResult getCustomerOrderMetadata() {
        return customerOrderMetadata;
    }

    /**
     * A non-blank metadata system key replaces any systemKey taken from contractId. combinedKey is
     * set here only when blank, so it never replaces a key built from the summary.
     */
    public void setCustomerOrderMetadata(GetOrdersForCustomerResult customerOrderMetadata) {
        this.customerOrderMetadata = customerOrderMetadata;

        // get systemKey from metadata
        if (customerOrderMetadata != null) {
            String systemKey = customerOrderMetadata.getSystemKey();
            if (!GenUtils.isEmptyOrWhitespaceOnly(systemKey)) {
                this.systemKey = systemKey;
            }
        }

        // set combined key from metadata if not already set
        if (customerOrderMetadata != null) {
            if (GenUtils.isEmptyOrWhitespaceOnly(combinedKey)) {
                combinedKey = constructCombinedKey(customerOrderMetadata);
            }
        }
    }

    public String getSystemKey() {
        return systemKey;
    }

    public void setSystemKey(String systemKey) {
        this.systemKey = systemKey;
    }


    /**
     * Falls back to UNKNOWN when there is no summary.
     */
    public ContractSummaryStatusTypeCodeEnum getContractStatusCodeEnum() {
        ContractSummaryStatusTypeCodeEnum contractStatus = ContractSummaryStatusTypeCodeEnum.UNKNOWN;
        if (contractSummary != null) {
            contractStatus = contractSummary.getContractStatusCodeEnum();
        }
        return contractStatus;
    }

    /**
     * Falls back to NONE when there is no summary.
     */
    public ContractSummaryTypeCodeEnum getContractTypeCodeEnum() {
        ContractSummaryTypeCodeEnum contractTypeCodeEnum = ContractSummaryTypeCodeEnum.NONE;
        if (contractSummary != null) {
            contractTypeCodeEnum = contractSummary.getContractTypeCodeEnum();
        }
        return contractTypeCodeEnum;
    }

    /**
     * Does nothing when there is no summary, so the type is not kept until one is set.
     */
    public void setContractTypeCodeEnum(ContractSummaryTypeCodeEnum contractTypeCodeEnum) {
        if (contractSummary != null) {
            contractSummary.setContractTypeCodeEnum(contractTypeCodeEnum);
        }
    }

    public List<String> getEquipment() {
        if (contractSummary != null) {
            return contractSummary.getEquipment();
        }
        return null;
    }

    public List<MobileEquipmentSummary> getEquipmentSummaries() {
        if (contractSummary != null) {
            return contractSummary.getEquipmentSummaries();
        }
        return null;
    }

    public String getPreferredPickupDate() {
        if (contractSummary != null) {
            return contractSummary.getPreferredPickupDate();
        }
        return null;
    }

    public String getExpectedReceiveDate() {
        if (contractSummary != null) {
            return contractSummary.getExpectedReceiveDate();
        }
        return null;
    }

    public String getReceiveDate() {
        if (contractSummary != null) {
            return contractSummary.getReceiveDate();
        }
        return null;
    }

    public Integer getMinutesRequested() {
        if (contractSummary != null) {
            return contractSummary.getMinutesRequested();
        }
        return null;
    }

    public Integer getFromEntityCode() {
        if (contractSummary != null) {
            return contractSummary.getFromEntityCode();
        }
        return null;
    }

    public Integer getToEntityCode() {
        if (contractSummary != null) {
            return contractSummary.getToEntityCode();
        }
        return null;
    }

    public Integer getContractId() {
        if (contractSummary != null) {
            return contractSummary.getContractId();
        }
        return null;
    }

    public Integer getOrderID() {
        if (contractSummary != null) {
            return contractSummary.getOrderID();
        }
        return null;
    }

    public Integer getDocumentNumber() {
        if (contractSummary != null) {
            return contractSummary.getDocumentNumber();
        }
        return null;
    }

    public boolean isSelfDispatch() {
        return contractSummary != null && contractSummary.isSelfDispatch();
    }

    public String getMovingHelpOrderID() {
        if (contractSummary != null) {
            return contractSummary.getMovingHelpOrderID();
        }
        return null;
    }

    /**
     * Any status other than CANCELLED counts, including UNKNOWN or a null status. Without a
     * summary it is false.
     */
    public boolean isEligibleForSelfService() {
        return contractSummary != null &&
                contractSummary.getContractStatusCodeEnum() != ContractSummaryStatusTypeCodeEnum.CANCELLED;
    }

    public ContractTypeCodeEnum getOrderTypeCodeEnum() {
        // With no metadata the order is treated as RENTAL.
        return customerOrderMetadata != null ? customerOrderMetadata.getContractTypeCodeEnum() : ContractTypeCodeEnum.RENTAL;
    }


    public boolean isAssociatedContract() {
        return isAssociatedContract;
    }

    public void setAssociatedContract(boolean associatedContract) {
        isAssociatedContract = associatedContract;
    }

    public String getCombinedKey() {
        return combinedKey;
    }

    public void setCombinedKey(String combinedKey) {
        this.combinedKey = combinedKey;
    }

    @Override
    public String getPrimaryKeyName() {
        return "combinedKey";
    }
}
