/*
 * Declares a class with no fields, methods or behavior.
 */
package com.landanor.wallet.view;

public class WalletSimpleFragment {
}
