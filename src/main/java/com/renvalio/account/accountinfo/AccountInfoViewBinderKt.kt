/*
 * Exposes the toast, retry-snackbar and account-error-dialog helpers as internal function values,
 * each backed by a singleton object implementing the matching function type.
 */
package com.renvalio.account.accountinfo

import android.view.View
import androidx.fragment.app.FragmentManager
import com.renvalio.account.BaseAccountFragment

internal val showToast: Function2<View, Int, Unit> = ShowToastFunction

internal val showErrorSnackbar: Function4<AccountInfoViewBinder, View, Int, Boolean, Unit> = ShowRetrySnackbarFunction

internal val showErrorDialog: Function2<BaseAccountFragment, FragmentManager, Unit> = ShowAccountErrorDialogFunction
