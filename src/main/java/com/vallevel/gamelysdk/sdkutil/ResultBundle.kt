package com.vallevel.gamelysdk.sdkutil

import android.os.Bundle

/**
 * The values a response carries to the host (PointsWon, SpinsLeftCount, NextPlayRuleName, …).
 */
class ResultBundle(val bundle: Bundle)
