package com.cyvalia.network.model.offline.contract

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import java.time.LocalDate

@Serializable
@JsonClassDiscriminator("PaymentTypeCodeId")
sealed interface PaymentBase {
 @SerialName("PaymentDate")
 val paymentDate: LocalDate
 @SerialName("CreateDate")
 val createDate: LocalDate
 @SerialName("PaidAmount")
 val paidAmount: Double
 @SerialName("PaymentAmount")
 val paymentAmount: Double
  @Serializable
 enum class CardType {
  @SerialName("0")
  Unknown,
   
  @SerialName("1")
  Visa,
  
  @SerialName("2")
  MasterCard,
  
  @SerialName("3")
  Discover,
  
  @SerialName("4")
  AmericanExpress
 }
 
 @SerialName("6")
 @Serializable
 data class CashPayment(
  @SerialName("PaymentDate")
  @Contextual
  override val paymentDate: LocalDate,
  @SerialName("CreateDate")
  @Contextual
  override val createDate: LocalDate,
  @SerialName("PaidAmount")
  override val paidAmount: Double,
  @SerialName("PaymentAmount")
  override val paymentAmount: Double,
  @SerialName("DrawerNumber")
  val drawerNumber: String?,
  @SerialName("AmountTendered")
  val amountTendered: Double?
 ) : PaymentBase
 
 @SerialName("2")
 @Serializable
 data class CreditCardPayment(
  @SerialName("PaymentDate")
  @Contextual
  override val paymentDate: LocalDate,
  @SerialName("CreateDate")
  @Contextual
  override val createDate: LocalDate,
  @SerialName("PaidAmount")
  override val paidAmount: Double,
  @SerialName("PaymentAmount")
  override val paymentAmount: Double,
  @SerialName("ExpirationMonth")
  val expirationMonth: String,
  @SerialName("ExpirationYear")
  val expirationYear: String?,
  @SerialName("CardSecurityCode")
  val cardSecurityCode: String?,
  @SerialName("Swiped")
  val swiped: Boolean?,
  @SerialName("CardTypeId")
  val cardTypeId: CardType?,
  @SerialName("AccountNumber")
  val accountNumber: String?,
  @SerialName("PaymentAuthorizations")
  val paymentAuthorizations: List<PaymentAuthorization>?
 ) : PaymentBase
 
 @SerialName("4")
 @Serializable
 data class CheckPayment(
  @SerialName("PaymentDate")
  @Contextual
  override val paymentDate: LocalDate,
  @SerialName("CreateDate")
  @Contextual
  override val createDate: LocalDate,
  @SerialName("PaidAmount")
  override val paidAmount: Double,
  @SerialName("PaymentAmount")
  override val paymentAmount: Double,
  @SerialName("CheckNumber")
  val checkNumber: String?,
  @SerialName("CheckType")
  val checkType: String?,
  @SerialName("RoutingNumber")
  val routingNumber: String?,
  @SerialName("AccountNumber")
  val accountNumber: String?,
  @SerialName("PaymentAuthorizations")
  val paymentAuthorizations: List<PaymentAuthorization>?
 ) : PaymentBase
}
