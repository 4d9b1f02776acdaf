/*
 * Builds display settings for a static view from a loosely typed key-value map. The map is wrapped
 * once by RxUtils.parseMapFromMap, and each private parser subscribes to it separately. A parser
 * filters on its key, casts and converts the value, stores it in its field, and may fall back to a
 * default. Any failure is wrapped with the key name and stored in the shared exception field,
 * which the constructor checks after all parsers have run. Images are stored as byte arrays and
 * decoded to bitmaps only when a getter is called.
 */
package com.obrinex.crosspromovideo.options;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.Map;

/**
 * The parsers discard the Disposable that subscribe returns, so the CheckResult lint warning is
 * suppressed for the whole class.
 */
@SuppressLint("CheckResult")
public class CPVFirstStaticViewOptions implements Serializable {
	private static final transient String TAG = "eco-cpv-fsv";

	/**
	 * Passed to every EcoParametersParsingException so the error names this class as well as the
	 * failing key.
	 */
	private final String className = CPVFirstStaticViewOptions.class.getSimpleName();
	/**
	 * Shared error slot for all parsers; each failing parser overwrites it, and being transient it
	 * is left out of serialization.
	 */
	private transient EcoRuntimeException exception = null;


	private int backgroundColor;
	private int backgroundColorOfGetAppBtn;
	/**
	 * Kept as encoded bytes rather than a Bitmap, and turned back into an image only in the
	 * getter.
	 */
	private byte[] backgroundImage;
	private int durationTime;
	private byte[] icon;
	private byte[] imageOfGetAppBtn;
	private boolean isActive;
	private int textColorOfGetAppBtn;
	private int textColorOfTitle;
	private String textOfTitle;
	private String textOfGetAppBtn;

	public CPVFirstStaticViewOptions(Map<String, Object> items) {
		// Every parser below subscribes to this same observable, so each one reads the whole map
		// on its own.
		Observable<Map<String, Object>> map = RxUtils.parseMapFromMap(items);

		backgroundColor(map);
		backgroundColorOfGetAppBtn(map);
		backgroundImage(map);
		durationTime(map);
		icon(map);
		imageOfGetAppBtn(map);
		isActive(map);
		textColorOfGetAppBtn(map);
		textColorOfTitle(map);
		textOfTitle(map);
		textOfGetAppBtn(map);

		// parsers store their failure in exception; the last one is rethrown here
		if (exception != null) {
			throw new RuntimeException(exception);
		}
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	public int getBackgroundColorOfGetAppBtn() {
		return backgroundColorOfGetAppBtn;
	}

	public Bitmap getBackgroundImage() {
		// Decodes on every call, so each call returns a new Bitmap; a null field, meaning the key
		// was absent, gives null.
		return backgroundImage != null ? BitmapFactory.decodeByteArray(backgroundImage, 0, backgroundImage.length) : null;
	}

	public int getDurationTime() {
		return durationTime;
	}


	public Bitmap getIcon() {
		return icon != null ? BitmapFactory.decodeByteArray(icon, 0, icon.length) : null;
	}

	public Bitmap getImageOfGetAppBtn() {
		return imageOfGetAppBtn != null ? BitmapFactory.decodeByteArray(imageOfGetAppBtn, 0, imageOfGetAppBtn.length) : null;
	}


	public boolean isActive() {
		return isActive;
	}

	public int getTextColorOfGetAppBtn() {
		return textColorOfGetAppBtn;
	}

	public int getTextColorOfTitle() {
		return textColorOfTitle;
	}


	public String getTextOfTitle() {
		return textOfTitle;
	}


	public String getTextOfGetAppBtn() {
		return textOfGetAppBtn;
	}

	private void textOfGetAppBtn(Observable<Map<String, Object>> items) {
		// The key is optional and falls back to "Download"; a non-String value fails the cast, and
		// a null value fails because RxJava 2 rejects null from map.
		items.filter((data) -> data.containsKey("text_of_get_app_btn"))
			 .map((data) -> (String) data.get("text_of_get_app_btn"))
			 .defaultIfEmpty("Download")
			 .map((component) -> this.textOfGetAppBtn = component)
			 .onErrorResumeNext(((Throwable throwable) -> Observable.error(new EcoParametersParsingException(
				 "text_of_get_app_btn",
				 className,
				 throwable
			 ))))
			 .subscribe((result) -> Logger.d(TAG, String.format("text_of_get_app_btn: %s", result)),
				 (throwable) -> exception = (EcoRuntimeException) throwable);
	}


	private void textOfTitle(Observable<Map<String, Object>> items) {
		// The key is spelled "text_of_Title" with a capital T. It is required: with no such key
		// the stream is empty, and switchIfEmpty raises a parsing error that has no cause.
		items.filter((data) -> data.containsKey("text_of_Title"))
			 .map((data) -> (String) data.get("text_of_Title"))
			 .map((component) -> this.textOfTitle = component)
			 .onErrorResumeNext(((Throwable throwable) -> Observable.error(new EcoParametersParsingException(
				 "text_of_Title",
				 className,
				 throwable
			 ))))
			 .switchIfEmpty(Observable.error(new EcoParametersParsingException(
				 "text_of_Title",
				 className
			 )))
			 .subscribe((result) -> Logger.d(TAG, String.format("text_of_Title: %s", result)),
				 (throwable) -> exception = (EcoRuntimeException) throwable);
	}

	private void textColorOfTitle(Observable<Map<String, Object>> items) {
		// The string goes through rgbaToArgb and then Color.parseColor, which throws on a
		// malformed value. The default comes before the storing step, so a missing key stores
		// opaque white, which is 0xFFFFFFFF and logged as -1.
		items.filter((data) -> data.containsKey("text_color_of_title"))
			 .map((data) -> (String) data.get("text_color_of_title"))
			 .map(com.obrinex.utils.Color::rgbaToArgb)
			 .map(Color::parseColor)
			 .defaultIfEmpty(Color.argb(255, 255, 255, 255))
			 .map((component) -> this.textColorOfTitle = component)
			 .onErrorResumeNext(((Throwable throwable) -> Observable.error(new EcoParametersParsingException(
				 "text_color_of_title",
				 className,
				 throwable
			 ))))
			 .subscribe((result) -> Logger.d(TAG, String.format("text_color_of_title: %d", result)),
				 (throwable) -> exception = (EcoRuntimeException) throwable);
	}


	private void textColorOfGetAppBtn(Observable<Map<String, Object>> items) {
		// Same conversion and opaque white default as the title color, so a missing key stores
		// 0xFFFFFFFF here too.
		items.filter((data) -> data.containsKey("text_color_of_get_app_btn"))
			 .map((data) -> (String) data.get("text_color_of_get_app_btn"))
			 .map(com.obrinex.utils.Color::rgbaToArgb)
			 .map(Color::parseColor)
			 .defaultIfEmpty(Color.argb(255, 255, 255, 255))
			 .map((component) -> this.textColorOfGetAppBtn = component)
			 .onErrorResumeNext(((Throwable throwable) -> Observable.error(new EcoParametersParsingException(
				 "text_color_of_get_app_btn",
				 className,
				 throwable
			 ))))
			 .subscribe((result) -> Logger.d(TAG, String.format("text_color_of_get_app_btn: %d", result)),
				 (throwable) -> exception = (EcoRuntimeException) throwable);
	}

	private void isActive(Observable<Map<String, Object>> items) {
		// Accepts a Boolean directly or an Integer that is true when nonzero, so 0 gives false and
		// 5 gives true. Any other type, or a null value, throws during the cast and is wrapped as
		// a parsing error. A missing key defaults to true.
		items.filter((data) -> data.containsKey("is_active"))
			 .map((data) -> {
				 if (data.get("is_active") instanceof Boolean) {
					 return (boolean) data.get("is_active");
				 } else {
					 return 0 != (int) data.get("is_active");
				 }
			 })
			 .defaultIfEmpty(true)
			 .map((component) -> this.isActive = component)
			 .onErrorResumeNext(((Throwable throwable) -> Observable.error(new EcoParametersParsingException(
				 "is_active",
				 className,
				 throwable
			 ))))
			 .subscribe((result) -> Logger.d(TAG, String.format("is_active: %s", result)),
				 (throwable) -> exception = (EcoRuntimeException) throwable);
	}

	/**
	 * Optional and without a default, so a missing key leaves the field null and
	 * getImageOfGetAppBtn returns null. A value that is not a Bitmap fails the cast.
	 */
	private Disposable imageOfGetAppBtn(Observable<Map<String, Object>> items) {
		return items.filter((data) -> data.containsKey("image_of_get_app_btn"))
					.map((data) -> (Bitmap) data.get("image_of_get_app_btn"))
					.flatMap(RxUtils::bitmapToByte)
					.map((component) -> this.imageOfGetAppBtn = component)
					.onErrorResumeNext(((Throwable throwable) -> Observable.error(new EcoParametersParsingException(
						"image_of_get_app_btn",
						className,
						throwable
					))))
					.subscribe((result) -> Logger.d(TAG, String.format("image_of_get_app_btn find")),
						(throwable) -> exception = (EcoRuntimeException) throwable);
	}

	private void icon(Observable<Map<String, Object>> items) {
		// Required like the title: a missing icon key empties the stream and triggers the
		// switchIfEmpty error. Cast or encoding failures are wrapped by onErrorResumeNext before
		// switchIfEmpty is reached.
		items.filter((data) -> data.containsKey("icon"))
			 .map((data) -> (Bitmap) data.get("icon"))
			 .flatMap(RxUtils::bitmapToByte)
			 .map((component) -> this.icon = component)
			 .onErrorResumeNext(((Throwable throwable) -> Observable.error(new EcoParametersParsingException(
				 "icon",
				 className,
				 throwable
			 ))))
			 .switchIfEmpty(Observable.error(new EcoParametersParsingException(
				 "icon",
				 className
			 )))
			 .subscribe((result) -> Logger.d(TAG, String.format("icon find")),
				 (throwable) -> exception = (EcoRuntimeException) throwable);
	}


	private void durationTime(Observable<Map<String, Object>> items) {
		// The unboxing cast needs an Integer; a Long or String value throws and is wrapped. A
		// missing key stores 8.
		items.filter((data) -> data.containsKey("duration_time"))
			 .map((data) -> (int) data.get("duration_time"))
			 .defaultIfEmpty(8)
			 .map((component) -> this.durationTime = component)
			 .onErrorResumeNext(((Throwable throwable) -> Observable.error(new EcoParametersParsingException(
				 "duration_time",
				 className,
				 throwable
			 ))))
			 .subscribe((result) -> Logger.d(TAG, String.format("duration_time: %d", result)),
				 (throwable) -> exception = (EcoRuntimeException) throwable);
	}

	private void backgroundImage(Observable<Map<String, Object>> items) {
		// The second filter drops a value that is not a Bitmap, so a wrong type here leaves the
		// field null instead of raising an error as the other image keys do.
		items.filter((data) -> data.containsKey("background_image"))
			 .filter((data) -> data.get("background_image") instanceof Bitmap)
			 .map((data) -> (Bitmap) data.get("background_image"))
			 .flatMap(RxUtils::bitmapToByte)
			 .doOnNext((component) -> this.backgroundImage = component)
			 .onErrorResumeNext(((Throwable throwable) -> Observable.error(new EcoParametersParsingException(
				 "background_image",
				 className,
				 throwable
			 ))))
			 .subscribe((result) -> Logger.d(TAG, String.format("background_image find")),
				 (throwable) -> exception = (EcoRuntimeException) throwable);
	}


	private void backgroundColorOfGetAppBtn(Observable<Map<String, Object>> items) {
		// A missing key stores Color.argb(0, 0, 0, 0), which is 0, a fully transparent button
		// background.
		items.filter((data) -> data.containsKey("background_color_of_get_app_btn"))
			 .map((data) -> (String) data.get("background_color_of_get_app_btn"))
			 .map(com.obrinex.utils.Color::rgbaToArgb)
			 .map(Color::parseColor)
			 .defaultIfEmpty(Color.argb(0, 0, 0, 0))
			 .map((component) -> this.backgroundColorOfGetAppBtn = component)
			 .onErrorResumeNext(((Throwable throwable) -> Observable.error(new EcoParametersParsingException(
				 "background_color_of_get_app_btn",
				 className,
				 throwable
			 ))))
			 .subscribe((result) -> Logger.d(TAG, String.format("background_color_of_get_app_btn: %d", result)),
				 (throwable) -> exception = (EcoRuntimeException) throwable);
	}

	private void backgroundColor(Observable<Map<String, Object>> items) {
		// A missing key stores Color.argb(127, 0, 0, 0), which is 0x7F000000 and logged as
		// 2130706432: black at about half opacity.
		items.filter((data) -> data.containsKey("background_color"))
			 .map((data) -> (String) data.get("background_color"))
			 .map(com.obrinex.utils.Color::rgbaToArgb)
			 .map(Color::parseColor)
			 .defaultIfEmpty(Color.argb(127, 0, 0, 0))
			 .map((component) -> this.backgroundColor = component)
			 .onErrorResumeNext(((Throwable throwable) -> Observable.error(new EcoParametersParsingException(
				 "background_color",
				 className,
				 throwable
			 ))))
			 .subscribe((result) -> Logger.d(TAG, String.format("background_color: %d", result)),
				 (throwable) -> exception = (EcoRuntimeException) throwable);
	}
}
