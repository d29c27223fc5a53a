// Stand-in for the code scanner library's preview view (com.budiyev.android:code-scanner, which no
// registry serves): a plain frame with no camera behind it.
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CodeScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
