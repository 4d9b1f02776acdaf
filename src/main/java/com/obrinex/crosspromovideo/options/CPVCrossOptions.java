/*
 * Turns a loosely typed option map into a serializable set of settings for a cross (close) button:
 * background colour, button image, active flag and corner position. The constructor runs four
 * parsers, each an Rx chain that filters for its key, converts the value or falls back to a
 * default, and writes the result into a field. Any parsing error is wrapped as a parameter
 * exception, stored in the shared exception field, and rethrown once all four parsers have run.
 */
package com.obrinex.crosspromovideo.options;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.RelativeLayout;

import com.obrinex.crosspromovideo.R;
import com.obrinex.crosspromovideo.structs.Position;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.Map;
import java.util.Random;

@SuppressLint("CheckResult")
public class CPVCrossOptions implements Serializable {
	private static final transient String TAG = "eco-cpv-cross";
	private final String className = CPVCrossOptions.class.getSimpleName();
	/**
	 * Written by every parser's error handler, so if several fail, only the last one in
	 * constructor order is thrown.
	 */
	private transient EcoRuntimeException exception = null;
	private int backgroundColor;
	/**
	 * The image is kept as bytes rather than a Bitmap so the object stays serializable.
	 */
	private byte[] imageCrossByte;
	private boolean isActive;
	private boolean isRandomPosition;
	private Position position;
	private boolean isTextClose;

	public CPVCrossOptions(Map<String, Object> option, Activity activity) {
		Observable<Map<String, Object>> map = RxUtils.parseMapFromMap(option);

		backgroundColor(map);
		image(activity, map);
		isActive(map);
		position(map);

		if (exception != null) {
			throw new RuntimeException(exception);
		}
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	/**
	 * Decodes a new Bitmap from the stored bytes on every call.
	 */
	public Bitmap getImageCross() {
		return BitmapFactory.decodeByteArray(imageCrossByte, 0, imageCrossByte.length);
	}

	public boolean isActive() {
		return isActive;
	}

	public boolean isRandomPosition() {
		return isRandomPosition;
	}

	public Position getPosition() {
		return position;
	}

	private void position(Observable<Map<String, Object>> map) {
		// A missing key falls back to the default; the position is then split into RelativeLayout
		// alignment rules.
		map
			.filter(stringObjectMap -> stringObjectMap.containsKey("position"))
			.map(stringObjectMap -> (String) stringObjectMap.get("position"))
			.defaultIfEmpty(getDefaultValue())
			.flatMap(this::parsePosition)
			.doOnNext(position -> this.position = position)
			.onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("position", className, e)))
			.subscribe(position -> {
					Logger.d(TAG, String.format("position: %d:%d", position.getHorizontalPosition(), position.getVerticalPosition()));
				},
				e -> {
					exception = (EcoRuntimeException) e;
				});
	}

	private void isActive(Observable<Map<String, Object>> map) {
		// A Boolean is used as is; any other value is cast to Integer, so 0 gives false and 2
		// gives true, while a String fails the cast and is reported. A missing key gives true.
		map
			.filter(stringObjectMap -> stringObjectMap.containsKey("is_active"))
			.map(stringObjectMap -> stringObjectMap.get("is_active") instanceof Boolean ? (Boolean) stringObjectMap.get("is_active") : (int) stringObjectMap.get("is_active") != 0)
			.defaultIfEmpty(true)
			.map(active -> isActive = active)
			.onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("is_active", className, e)))
			.subscribe(active -> {
					Logger.d(TAG, String.format("is_active: %s", active));
				},
				e -> {
					exception = (EcoRuntimeException) e;
				});
	}

	private void image(Activity activity, Observable<Map<String, Object>> map) {
		// The default close_btn bitmap is decoded on every call, even when the map supplies an
		// image, because the defaultIfEmpty argument is evaluated before the chain runs.
		map
			.filter(stringObjectMap -> stringObjectMap.containsKey("image"))
			.map(stringObjectMap -> (Bitmap) stringObjectMap.get("image"))
			.defaultIfEmpty(BitmapFactory.decodeResource(activity.getResources(), R.drawable.close_btn))
			.flatMap(RxUtils::bitmapToByte)
			.map(bytes -> imageCrossByte = bytes)
			.onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("image", className, e)))
			.subscribe(bytes -> {
					Logger.d(TAG, String.format("image find"));
				},
				e -> {
					exception = (EcoRuntimeException) e;
				});
	}

	private void backgroundColor(Observable<Map<String, Object>> map) {
		// The string is converted from RGBA to ARGB order before parsing. Without a key, the
		// default is argb(127, 0, 0, 0), a half-transparent black (255 / 2 truncates to 127).
		map
			.filter(stringObjectMap -> stringObjectMap.containsKey("background_color"))
			.map(stringObjectMap -> (String) stringObjectMap.get("background_color"))
			.map(com.obrinex.utils.Color::rgbaToArgb)
			.map(Color::parseColor)
			.defaultIfEmpty(android.graphics.Color.argb((255 / 2), 0, 0, 0))
			.map(color -> backgroundColor = color)
			.onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("background_color", className, e)))
			.subscribe(backColor -> {
				Logger.d(TAG, String.format("background_color: %d", backColor));
			},
			e -> {
					exception = (EcoRuntimeException) e;
			});
	}

	/**
	 * The vertical rule is passed to Position first, then the horizontal one.
	 */
	private Observable<Position> parsePosition(String position) {
		return Observable
				.just(position)
				.map(this::checkAndGetRandomPosition)
				.map(newPosition -> new Position(parseVerticalPosition(newPosition), parseHorizontalPosition(newPosition)));
	}

	// "random" is replaced by one of the four corners picked at random
	private String checkAndGetRandomPosition(String position) {
		// Any other string counts as a fixed position and clears the random flag.
		if (!position.equals("random")) {
			isRandomPosition = false;
			return position;
		} else {
			isRandomPosition = true;
			Random random = new Random();
			// Each half is a separate coin flip, so the four corners are equally likely; the
			// hyphen still matches the startsWith and endsWith checks.
			return (random.nextInt(2) > 0 ? "bottom" : "top")
					+ "-"
					+ (random.nextInt(2) > 0 ? "right" : "left");
		}
	}

	/**
	 * This flag is overwritten once parsePosition runs, because "top_left" is not "random".
	 */
	private String getDefaultValue() {
		isRandomPosition = true;
		return "top_left";
	}

	/**
	 * Only a "bottom" prefix selects the bottom; anything else, including "top_left", aligns to
	 * the top.
	 */
	private int parseVerticalPosition(String position) {
		return position.startsWith("bottom") ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP;
	}

	/**
	 * Only a "right" suffix selects the right; for example, "bottom-right" gives
	 * ALIGN_PARENT_BOTTOM with ALIGN_PARENT_RIGHT.
	 */
	private int parseHorizontalPosition(String position) {
		return position.endsWith("right") ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT;
	}
}
