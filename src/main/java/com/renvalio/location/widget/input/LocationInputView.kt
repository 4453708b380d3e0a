/*
 * Builds the search box from a layout that a subclass may choose. It wires every button and the
 * text field to one replaceable listener and fits the field to a per-country configuration. Until
 * initialize runs, the clear button stays hidden and the locate-me button stays visible. Text put
 * in by setLocation is kept apart from typed text by a flag that the text watcher checks. validate
 * uses the validator if one was set and shows a popup for failures that carry a message.
 */
package com.renvalio.location.widget.input

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.renvalio.location.R
import com.renvalio.location.featurehandler.LocationSearchAddressFeatureHandler
import com.renvalio.location.validation.LocationValidator
import com.renvalio.location.validation.ValidationMessageView
import com.renvalio.location.validation.ValidationResult
import com.renvalio.location.widget.input.configuration.LocationInputConfiguration

/**
 * The home screen's location search box: a title, a text input with clear, locate-me and search
 * buttons, and a popup for validation messages. Subclasses choose the layout and whether the hint
 * animates.
 */
abstract class LocationInputView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  open val layoutResource: Int
    get() = R.layout.layout_location_input_view

  open val animatedHint: Boolean
    get() = true

  /**
   * The layout is inflated while the base class is still being constructed. An overriding
   * layoutResource must therefore return a fixed value and must not read subclass fields, which
   * are not set yet. The lookups below rely on this inflation running first.
   */
  @Suppress("LeakingThis")
  private val content: View = LayoutInflater.from(context).inflate(layoutResource, this, true)
  private val title: TextView = content.findViewById(R.id.location_input_title)
  private val input: EditText = content.findViewById(R.id.location_input_text)
  private val clearButton: ImageView = content.findViewById(R.id.location_input_clear)
  private val geoLocateButton: ImageView = content.findViewById(R.id.location_input_geolocate)
  private val geoLocationProgressBar: ProgressBar = content.findViewById(R.id.location_input_progress)
  private val searchButton: Button = content.findViewById(R.id.location_input_search)
  private val openDrawerButton: ImageView = content.findViewById(R.id.location_input_open_drawer)

  /**
   * Starts as the no-op listener, so callbacks can fire safely before any listener is set.
   */
  private var listener: OnLocationInputViewListener = OnLocationInputViewListener.NO_OP
  private var validator: LocationValidator? = null
  private var configuration: LocationInputConfiguration? = null
  private var featureHandler: LocationSearchAddressFeatureHandler? = null
  private var settingText = false

  private val popupMessage by lazy {
    PopupMessage(
      LayoutInflater.from(context).inflate(R.layout.view_error, null) as ValidationMessageView,
      input
    )
  }

  /**
   * True shows the progress indicator in place of the locate-me button.
   */
  var geoLocationProgress: Boolean = false
    set(value) {
      field = value
      geoLocationProgressBar.visibility = if (value) View.VISIBLE else View.GONE
      // A null configuration does not equal false, so before initialize the locate-me button shows
      // whenever progress is off.
      geoLocateButton.visibility = if (value || configuration?.hasGeoLocation() == false) View.GONE else View.VISIBLE
    }

  init {
    clearButton.setOnClickListener {
      // Clearing the text first fires the text watcher, which reports empty text to the listener.
      // Only after that is the clear click reported.
      input.setText("")
      listener.onClearButtonClick(it)
    }
    geoLocateButton.setOnClickListener { listener.onGeoLocateButtonClick(it) }
    geoLocateButton.setOnLongClickListener {
      listener.onGeoLocateButtonLongPress(it)
      // Returning true consumes the long press, so no click follows it.
      true
    }
    searchButton.setOnClickListener { listener.onSearchButtonClick(it) }
    openDrawerButton.setOnClickListener { listener.onOpenDrawerButtonClicked(it) }
    input.setOnClickListener { listener.onInputViewClick(it) }
    input.setOnTouchListener { view, event ->
      if (event.action == MotionEvent.ACTION_UP) listener.onInputViewTouch(view)
      // Returning false leaves the event unconsumed, so the field's normal touch handling and its
      // click listener still run.
      false
    }
    input.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
      override fun afterTextChanged(s: Editable?) {
        clearButton.visibility =
          if (configuration?.hasClearButton() == true && !s.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Text set by setLocation is not reported, because settingText is true during that call.
        if (!settingText) listener.onTextChanged(s?.toString().orEmpty())
      }
    })
  }

  /**
   * Applies the country's configuration as the configuration factory built it.
   */
  fun initialize(config: LocationInputConfiguration, handler: LocationSearchAddressFeatureHandler) {
    configuration = config
    featureHandler = handler

    title.setText(config.textLabel)
    searchButton.setText(config.textButton)
    if (animatedHint) input.hint = context.getString(config.textHint) else input.setHint(config.textHint)

    var inputType = if (config.isOnlyDigits) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
    if (config.isAllCaps) inputType = inputType or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
    input.inputType = inputType
    // A characterLimit of zero or less adds no length filter; a limit of 8 caps the text at 8
    // characters.
    input.filters = buildList {
      if (config.isAllCaps) add(InputFilter.AllCaps())
      if (config.characterLimit > 0) add(InputFilter.LengthFilter(config.characterLimit))
    }.toTypedArray()
    // Without direct input a touch opens the address search screen instead of the keyboard.
    input.isFocusable = config.hasDirectInput()
    input.isFocusableInTouchMode = config.hasDirectInput()
    // Assigning the property to itself reruns its setter, so the locate-me button follows the new
    // configuration's geolocation setting.
    geoLocationProgress = geoLocationProgress
    handler.removeFocusFromInputView(this)
  }

  fun setOnLocationInputViewListener(listener: OnLocationInputViewListener?) {
    this.listener = listener ?: OnLocationInputViewListener.NO_OP
  }

  fun setLocationValidator(validator: LocationValidator) {
    this.validator = validator
  }

  /**
   * Shows [location] in the box without reporting it as typed text.
   */
  fun setLocation(location: String) {
    settingText = true
    input.setText(location)
    input.setSelection(input.text.length)
    settingText = false
  }

  /**
   * Validates the text in the box; an invalid entry with a message shows it below the box.
   */
  fun validate(): ValidationResult {
    val text = input.text.toString().trim()
    // Without a validator, any non-blank text is valid. Blank text such as three spaces trims to
    // empty and is invalid, but its message resource of -1 shows no popup.
    val result = validator?.validate(text) ?: ValidationResult(text.isNotEmpty(), false, text, -1, null)
    if (!result.isValid && result.validationMessageResource > 0) {
      // The second argument is true only when the result is not even partially valid.
      popupMessage.show(result.validationMessageResource, !result.isPartiallyValid)
    }
    return result
  }
}
