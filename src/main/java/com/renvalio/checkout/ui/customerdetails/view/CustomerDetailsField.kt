/*
 * Names the customer details form fields that the screen can refer to one by one.
 */
package com.renvalio.checkout.ui.customerdetails.view

enum class CustomerDetailsField {
  FIRST_NAME, LAST_NAME, PHONE, FULFILMENT_TIME, NOTE
}
