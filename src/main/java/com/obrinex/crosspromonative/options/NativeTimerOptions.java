/*
 * Builds the timer settings for a native ad from a loosely typed parameter map, turning each known
 * key into a typed field or a default. The constructor wraps the map in an observable and passes
 * it to one private method per field. Each method runs its own chain: it filters on whether the
 * key is present, casts or parses the value, substitutes a default when the key is absent, assigns
 * the field and logs the result. On failure it stores a wrapped parsing exception in the shared
 * exception field, which the constructor then turns into a thrown exception.
 */
package com.obrinex.crosspromonative.options;

import android.annotation.SuppressLint;
import android.graphics.Color;

import com.obrinex.adfactory.options.AdOption;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.util.Map;
import java.util.Random;

@SuppressLint("CheckResult")
public class NativeTimerOptions extends AdOption {
    private static final transient String TAG = "eco-native-options-timer";

    /**
     * Passed into every parsing exception so the failing key is reported together with this class
     * name.
     */
    private final String className = NativeTimerOptions.class.getSimpleName();
    private String position;
    private int backgroundColor;
    private int colorOfTimerLine;
    private int durationTime;
    private int indentFromEdgeOfTimerLine;
    private boolean isActive;
    private int textColorOfNumber;
    private int widthOfTimerLine;
    /**
     * Shared error slot written by every chain's error handler; each handler overwrites it, so
     * when several keys fail only the one parsed last in constructor order is kept.
     */
    private transient EcoRuntimeException exception = null;

    @SuppressLint("CheckResult")
    public NativeTimerOptions(Map<String, Object> params) {
        // The check at the end of the constructor sees failures only if this observable emits
        // synchronously, so that each subscribe below has finished its chain when it returns.
        Observable<Map<String, Object>> paramsObs = RxUtils.parseMapFromMap(params);
        backgroundColor(paramsObs);
        colorOfTimerLine(paramsObs);
        durationTime(paramsObs);
        indentFromEdgeOfTimerLine(paramsObs);
        isActive(paramsObs);
        position(paramsObs);
        textColorOfNumber(paramsObs);
        widthOfTimerLine(paramsObs);

        // any parsing failure recorded by the chains above aborts construction
        if (this.exception != null) {
            // The stored parsing exception becomes the cause, so callers can unwrap it to find the
            // key that failed.
            throw new RuntimeException(this.exception);
        }
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getColorOfTimerLine() {
        return colorOfTimerLine;
    }

    public int getDurationTime() {
        return durationTime;
    }

    public int getIndentFromEdgeOfTimerLine() {
        return indentFromEdgeOfTimerLine;
    }

    public boolean isActive() {
        return isActive;
    }

    public int getTextColorOfNumber() {
        return textColorOfNumber;
    }

    public int getWidthOfTimerLine() {
        return widthOfTimerLine;
    }

    private void widthOfTimerLine( Observable< Map<String, Object> > paramsObs ) {
        // A missing key yields the default 2. A present value must be a boxed Integer: casting a
        // Long, Double or String throws ClassCastException, and a null value throws
        // NullPointerException on unboxing, both reported as a width_of_timer_line error.
        paramsObs.filter( param -> param.containsKey("width_of_timer_line") )
                .map( params -> (int)params.get("width_of_timer_line") )
                .defaultIfEmpty(2)
                .map( widthOfTimerLine -> this.widthOfTimerLine = widthOfTimerLine )
                .onErrorResumeNext( (Throwable e) -> Observable.error( new EcoParametersParsingException( "width_of_timer_line", className, e)))
                .subscribe( res -> Logger.d( TAG, String.format( "width_of_timer_line: %d", res ) ),
                        e -> this.exception = (EcoRuntimeException) e);
    }

    private void textColorOfNumber( Observable< Map<String, Object> > paramsObs ) {
        // The string goes through rgbaToArgb and then Color.parseColor, which throws
        // IllegalArgumentException on a format it does not recognise; the default, opaque white,
        // comes after the parse steps, so it is already an int and skips them.
        paramsObs.filter( param -> param.containsKey("text_color_of_number") )
                .map( params -> (String)params.get("text_color_of_number") )
                .map( com.obrinex.utils.Color::rgbaToArgb )
                .map ( Color::parseColor )
                .defaultIfEmpty(Color.argb(255, 255, 255, 255))
                .map( textColorOfNumber -> this.textColorOfNumber = textColorOfNumber )
                .onErrorResumeNext( (Throwable e) -> Observable.error( new EcoParametersParsingException( "text_color_of_number", className, e)))
                .subscribe( res -> Logger.d( TAG, String.format( "text_color_of_number: %d", res ) ),
                        e -> this.exception = (EcoRuntimeException) e);
    }

    private void position( Observable< Map<String, Object> > paramsObs ) {
        // Here the default "top-left" is supplied before parsePosition, so absent and explicit
        // values pass through the same random check; a null value stored under the key fails in
        // equals and is reported as a position error.
        paramsObs.filter( param -> param.containsKey("position") )
                .map( params -> (String)params.get("position") )
                .defaultIfEmpty( "top-left" )
                .flatMap( p -> parsePosition( p ) )
                .doOnNext( p -> this.position = p )
                .onErrorResumeNext( (Throwable e) -> Observable.error( new EcoParametersParsingException( "position", className, e)))
                .subscribe( res -> Logger.d( TAG, String.format( "position: %s", res ) ),
                        e -> this.exception = (EcoRuntimeException) e);
    }

    private void isActive( Observable< Map<String, Object> > paramsObs ) {
        paramsObs.filter( param -> param.containsKey("is_active") )
                .map( params -> {
                    // Accepts either a Boolean or an integer flag: 0 gives false and any other
                    // int, e.g. 5 or -1, gives true; a missing key leaves the timer active.
                    if( params.get("is_active") instanceof Boolean) {
                        return (boolean)params.get("is_active");
                    }
                    // Values that are not Boolean are cast to int, so a String such as "true"
                    // throws ClassCastException and becomes an is_active error.
                    return (int)params.get("is_active") != 0;
                } )
                .defaultIfEmpty(true)
                .map( isActive -> this.isActive = isActive)
                .onErrorResumeNext( (Throwable e) -> Observable.error( new EcoParametersParsingException( "is_active", className, e)))
                .subscribe( res -> Logger.d( TAG, String.format( "is_active: %s", res ) ),
                        e -> this.exception = (EcoRuntimeException) e);
    }

    private void indentFromEdgeOfTimerLine( Observable< Map<String, Object> > paramsObs ) {
        // Same integer rules as the timer line width, with default 2 when the key is missing.
        paramsObs.filter( param -> param.containsKey("indent_from_edge_of_timer_line") )
                .map( params -> (int)params.get("indent_from_edge_of_timer_line") )
                .defaultIfEmpty(2)
                .map( indentFromEdgeOfTimerLine -> this.indentFromEdgeOfTimerLine = indentFromEdgeOfTimerLine )
                .onErrorResumeNext( (Throwable e) -> Observable.error( new EcoParametersParsingException( "indent_from_edge_of_timer_line", className, e)))
                .subscribe( res -> Logger.d( TAG, String.format( "indent_from_edge_of_timer_line: %d", res ) ),
                        e -> this.exception = (EcoRuntimeException) e);
    }

    private void durationTime( Observable< Map<String, Object> > paramsObs ) {
        // Defaults to 3 when missing; a present value is stored as given, so 0 or negative numbers
        // are accepted unchanged.
        paramsObs.filter( param -> param.containsKey("duration_time") )
                .map( params -> (int)params.get("duration_time") )
                .defaultIfEmpty(3)
                .map( durationTime -> this.durationTime = durationTime )
                .onErrorResumeNext( (Throwable e) -> Observable.error( new EcoParametersParsingException( "duration_time", className, e)))
                .subscribe( res -> Logger.d( TAG, String.format( "duration_time: %d", res ) ),
                        e -> this.exception = (EcoRuntimeException) e);
    }

    private void colorOfTimerLine( Observable< Map<String, Object> > paramsObs ) {
        // Parsed exactly like text_color_of_number, defaulting to opaque white.
        paramsObs.filter( param -> param.containsKey("color_of_timer_line") )
                .map( params -> (String)params.get("color_of_timer_line") )
                .map( com.obrinex.utils.Color::rgbaToArgb )
                .map ( Color::parseColor )
                .defaultIfEmpty(Color.argb(255, 255, 255, 255))
                .map( colorOfTimerLine -> this.colorOfTimerLine = colorOfTimerLine )
                .onErrorResumeNext( (Throwable e) -> Observable.error( new EcoParametersParsingException( "color_of_timer_line", className, e)))
                .subscribe( res -> Logger.d( TAG, String.format( "color_of_timer_line: %d", res ) ),
                        e -> this.exception = (EcoRuntimeException) e);
    }

    private void backgroundColor( Observable< Map<String, Object> > paramsObs ) {
        paramsObs.filter( param -> param.containsKey("background_color") )
                .map( params -> (String)params.get("background_color") )
                .map( com.obrinex.utils.Color::rgbaToArgb )
                .map ( Color::parseColor )
                .defaultIfEmpty(Color.argb(127, 0, 0, 0))
                .map( backgroundColor -> this.backgroundColor = backgroundColor )
                .onErrorResumeNext( (Throwable e) -> Observable.error( new EcoParametersParsingException( "background_color", className, e)))
                .subscribe( res -> Logger.d( TAG, String.format( "background_color: %d", res ) ),
                        e -> this.exception = (EcoRuntimeException) e);
    }

    /**
     * Wraps the check in an observable so it can be flatMapped into the position chain, where any
     * exception it throws reaches the same error handler.
     */
    private Observable<String> parsePosition( String pos ){
        return Observable.just( pos )
                .map( p -> {
                    return checkAndGetRandomPosition( p );
                });
    }

    // "random" is replaced by one of the four corner positions
    private String checkAndGetRandomPosition( String pos ) {
        // Only the exact lowercase string "random" is replaced; any other value, including an
        // unknown name, is returned unchanged.
        if( pos.equals("random")) {
            Random rand = new Random();
            // Two independent draws of 0 or 1 pick the vertical and then the horizontal half,
            // giving four equally likely corners; e.g. draws 1 then 0 give "bottom-left".
            int aval = rand.nextInt(2);
            String x = aval > 0 ? "bottom" : "top";

            aval = rand.nextInt(2);
            String y = aval > 0 ? "right" : "left";
            return x + "-" + y;
        }
        return pos;
    }
}
