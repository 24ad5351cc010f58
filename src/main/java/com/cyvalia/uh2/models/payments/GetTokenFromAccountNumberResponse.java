package com.cyvalia.uh2.models.payments;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * The vault's answer, read by the XML converter (PaymentServiceInterface marks the method @Xml): the token is the text
 * of the root element.
 */
@Root(name = "GetTokenFromAccountNumberResult", strict = false)
public class GetTokenFromAccountNumberResponse {
    @Text
    private String GetTokenFromAccountNumberResult;

    public String getGetTokenFromAccountNumberResult() { return GetTokenFromAccountNumberResult; }

    public void setGetTokenFromAccountNumberResult(String GetTokenFromAccountNumberResult) { this.GetTokenFromAccountNumberResult = GetTokenFromAccountNumberResult; }

    @Override
    public String toString() {
        return "ClassPojo [GetTokenFromAccountNumberResult = " + GetTokenFromAccountNumberResult + " ]";
    }
}
