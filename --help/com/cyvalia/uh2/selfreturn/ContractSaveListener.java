package com.cyvalia.uh2.selfreturn;

/*
Interface to listen for responses to attempts to save the contract
 */

public interface ContractSaveListener {
    /**
     * One callback reports a completed save, the other a failed one.
     */
    void onContractSaveCompleted();
    void onContractSavedFailed();
}
