package com.cyvalia.uh2.models.payments;

public class GetTokenFromAccountNumberResponse {
    private String GetTokenFromAccountNumberResult;

    public String getGetTokenFromAccountNumberResult() { return GetTokenFromAccountNumberResult; }

    public void setGetTokenFromAccountNumberResult(String GetTokenFromAccountNumberResult) { this.GetTokenFromAccountNumberResult = GetTokenFromAccountNumberResult; }

    @Override
    public String toString() {
        return "ClassPojo [GetTokenFromAccountNumberResult = " + GetTokenFromAccountNumberResult + " ]";
    }
}
