/*
 * Serves three callback roles: a library-version extractor that labels the device form factor, a
 * view action that tells an order-details view its response is ready, and an Rx source that passes
 * its emitter to the SDK. The companion holds static integer, string, user-info and sequence
 * helpers.
 */
package app.platform

import android.content.Context
import android.content.pm.PackageManager
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.hannesdorfmann.mosby3.mvp.MvpView
import com.sysara.mahaplus.utils.UserInfoData
import com.ralnotec.provider_sdk.provider.NucleiSdkInternal
import com.ralnotec.sdk.model.SDKGridItem
import com.ralnotec.sdk.base.orderdetail.grpc.OrderDetailsPresenterContract
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import kotlin.sequences.Sequence

class DeviceHelper : ObservableOnSubscribe<Any>, LibraryVersionComponent.VersionExtractor<Context>,
		MvpBasePresenter.ViewAction<MvpView> {

	// Reports the device form factor, or an empty string for a regular device.
	override fun extract(context: Context): String {
		// Features are tested in a fixed order and the first match wins, so a device reporting
		// both television and watch is labeled tv.
		if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
			return "tv";
		} else if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)) {
			return "watch";
		} else if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
			return "auto"
		} else if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
			return "embedded"
		} else {
			return ""
		}
	}

	/**
	 * The cast throws ClassCastException unless the view implements
	 * OrderDetailsPresenterContract.View.
	 */
	override fun run(view: MvpView) {
		(view as OrderDetailsPresenterContract.View).onDetailOrderResponseAvailable()
	}

	// Emits the SDK's grid list, as NucleiSdkInternal.getGridItems does.
	@Suppress("UNCHECKED_CAST")
	override fun subscribe(emitter: ObservableEmitter<Any>) {
		// The element type of the emitter is not verified at runtime by this cast.
		NucleiSdkInternal.emitGridItems(emitter as ObservableEmitter<List<SDKGridItem>>)
	}

	companion object {
		@JvmStatic
		fun scaleAndOffset(value: Int, multiplier: Int, divisor: Int, offset: Int): Int {
			// Multiplication comes before integer division, so (7, 3, 2, 1) gives 21 / 2 + 1 = 11;
			// the product can overflow Int, and a zero divisor throws ArithmeticException.
			return value * multiplier / divisor + offset
		}

		@JvmStatic
		fun concatWithInt(capacity: Int, text: String?, number: Int): String {
			// Capacity only presizes the builder, and a null text appends the characters "null".
			return StringBuilder(capacity).append(text).append(number).toString()
		}

		@JvmStatic
		fun getUserInfoValue(companion: UserInfoData.Companion, key: String): String? = getUserValue(companion, key)

		// Reads a value from the user info singleton, which must already exist.
		@JvmStatic
		fun getUserValue(companion: UserInfoData.Companion, key: String): String? {
			return companion.getInstance()!!.getValue(key)
		}

		// Checks both arguments against null, reporting the given parameter names, then iterates the sequence.
		@JvmStatic
		fun sequenceIterator(
				sequence: Sequence<*>?,
				sequenceParamName: String,
				function: Function1<*, *>?,
				functionParamName: String
		): Iterator<*> {
			Intrinsics.checkNotNullParameter(sequence, sequenceParamName)
			Intrinsics.checkNotNullParameter(function, functionParamName)
			// The !! is reached only after checkNotNullParameter has thrown on a null sequence.
			return sequence!!.iterator()
		}
	}
}
