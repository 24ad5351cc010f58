package com.cyvalia.userinterface.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatSpinner

import com.cyvalia.userinterface.common.R

class USpinner(context: Context, attrs: AttributeSet) : AppCompatSpinner(context, attrs) {
    private var valueType = USpinnerType.STATE_PROVINCE
    private var showHint = false

    init {
        context.theme
            .obtainStyledAttributes(attrs, R.styleable.USpinner, 0, 0)
            .apply {
                try {
                    valueType = USpinnerType.fromInt(
                        getInteger(
                            R.styleable.USpinner_type,
                            USpinnerType.STATE_PROVINCE.ordinal
                        )
                    ) ?: USpinnerType.STATE_PROVINCE
                    showHint =
                        getBoolean(R.styleable.USpinner_showHint, false)
                } finally {
                    recycle()
                }
            }
        val resURI = when (valueType) {
            USpinnerType.STATE_PROVINCE -> R.array.state_province_codes
            USpinnerType.STATE -> R.array.states_codes
            USpinnerType.PROVINCE -> R.array.province_codes
        }

        val adapter = ArrayAdapter.createFromResource(
            context,
            resURI,
            android.R.layout.simple_spinner_item
        )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        this.adapter = adapter
    }

    fun isShowHint(): Boolean {
        return showHint
    }

    fun setShowHint(doShow: Boolean) {
        showHint = doShow
        this.invalidate()
        this.requestLayout()
    }

    enum class USpinnerType {
        STATE_PROVINCE,
        STATE,
        PROVINCE;

        companion object {
            fun fromInt(value: Int) = values().firstOrNull { it.ordinal == value }
        }
    }
}
