/*
 * Shows every BTS site from the shared BtsViewModel as a Google Map marker, and keeps one extra
 * selection marker on top of the site the user picked. The site list and the map arrive in either
 * order: the LiveData observer and onMapReady both call setUpMarker, and markers are only built
 * once the map exists. A marker tap, or a new current-BTS value, sets the selected BTS in the view
 * model, and its observer moves the camera and redraws the selection marker. A Play Services
 * location client connected in onViewReady centres the camera on the device, or on the current BTS
 * when that has non-zero coordinates. Camera callbacks keep the scale bar in step with zoom and
 * latitude.
 */
package bd.com.banglalink.retailerapp.ui.bts

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.BtsData
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.FragmentBtsMapBinding
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.viewmodel.BtsViewModel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import java.io.IOException
import java.util.Locale

/**
 * Registers itself as the map, camera, connection and location callback, so each listener method
 * below reads the fragment's shared map, geocoder and view model.
 */
class BtsMapFragment : BaseFragment3<FragmentBtsMapBinding>(), OnMapReadyCallback,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks, LocationListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraChangeListener,
        android.location.LocationListener {

    /**
     * Markers keyed by bts_code, rebuilt in setUpMarker; a repeated code keeps only the last
     * marker added.
     */
    var hashMapMarker = HashMap<String, Marker>()
    /**
     * BTS records keyed by bts_code. The marker click handler finds its record here through the
     * marker title, so only sites whose marker was added are stored.
     */
    var btsMapper = HashMap<String, BtsData>()
    /**
     * Last camera target from a location fix or the current BTS; 0.0 in both is treated as no
     * position.
     */
    var currentBtsLat = 0.0
    var currentBtsLon = 0.0
    var locationManager: LocationManager? = null
    var locationListener: android.location.LocationListener? = null
    var geocoder: Geocoder? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    private var mLocationRequest: LocationRequest? = null
    private var gMap: GoogleMap? = null
    /**
     * The single highlight marker drawn over the selected site; setCurrentSelectedMarker removes
     * it before adding the next one.
     */
    private var selectedMarker: Marker? = null
    /**
     * Scoped to the activity, so other fragments of the same activity share the BTS list, current
     * BTS and selected BTS.
     */
    private val viewModel:BtsViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBtsMapBinding
        get() = FragmentBtsMapBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        try {
            // Prepares the Maps SDK for bitmap descriptors; a failure is only printed, and setup
            // goes on.
            MapsInitializer.initialize(requireContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Tied to the view lifecycle: each list emission rebuilds all markers, or does nothing if
        // the map is not ready yet.
        viewModel.getAllBtsLiveData().observe(viewLifecycleOwner){
            setUpMarker(it)
        }

        //............this is for current location................
        locationListener = this
        // Uses the device locale, so the address lines shown in info windows follow the system
        // language.
        geocoder = Geocoder(requireContext(), Locale.getDefault())
        mGoogleApiClient = GoogleApiClient.Builder(requireActivity())
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this).build()
        // Connection is asynchronous; location updates start later in onConnected, which also
        // needs mLocationRequest to be set by the lines below.
        mGoogleApiClient!!.connect()
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        // Asks for high-accuracy fixes every 2 minutes (120000 ms), and never more often than once
        // a minute (60000 ms).
        mLocationRequest = LocationRequest()
        mLocationRequest!!.interval = 120000
        mLocationRequest!!.fastestInterval = 60000
        mLocationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    override fun onDestroyView() {
        mGoogleApiClient?.let {
            // Updates can only be removed on a connected client; disconnecting happens either way,
            // before the view is torn down.
            if (it.isConnected) LocationServices.FusedLocationApi.removeLocationUpdates(it, this)
            it.disconnect()
        }
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any menu item, including the toolbar home button, ends the host activity with a
        // cancelled result.
        requireActivity().setResult(Activity.RESULT_CANCELED)
        requireActivity().finish()
        return false
    }

    /**
     * Rebuilds every marker and both lookup maps from the list. It runs each time the BTS list
     * LiveData emits and once the map is ready, and each run replaces the selection observers.
     */
    private fun setUpMarker(btskipList: ArrayList<BtsData>) {
        // The progress dialog wraps the whole rebuild, marker loop and observer re-registration.
        showProgressDialog("Updating UI")
        // Clearing the map also removes the selection marker, so the loop below drops its
        // reference.
        gMap?.clear()
        hashMapMarker.clear()
        btsMapper.clear()
        var i = 0
        val length: Int = btskipList.size
        // Marker icons need the map's renderer: until the map is ready no marker is built;
        // onMapReady builds them then.
        while (gMap != null && i < length) {
            val item: BtsData = btskipList[i]
            val latLng = LatLng(item.latitude, item.longitude)
            val markerOptions = MarkerOptions().position(latLng).title(item.bts_code)
            try {
                // A null technology_type throws here and falls to the catch, which gives the 2G
                // icon.
                if (item.technology_type!!.contains("4G_AIR")) {
                    markerOptions.icon(
                        BitmapDescriptorFactory.fromResource(
                            R.drawable.ic_4g_air
                        )
                    )
                } else if (item.technology_type!!.contains("4G_PLAN")) {
                    markerOptions.icon(
                        BitmapDescriptorFactory.fromResource(
                            R.drawable.ic_4g_planned
                        )
                    )
                } else if (item.technology_type!!.contains("4G")) {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.bts_4g))
                } else if (item.technology_type!!.contains("3G")) {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.bts_3g))
                } else {
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.bts_2g))
                }
            } catch (e: Exception) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.bts_2g))
            }
            val addedMarker = gMap?.addMarker(markerOptions)
            selectedMarker = null
            // Records the BTS only when a marker was added, so every btsMapper entry has a
            // matching map marker; a null bts_code leaves the marker untracked.
            if (gMap != null && addedMarker != null) {
                item.bts_code?.let { btsMapper[it] = item }
            }
            addedMarker?.let { marker ->
                item.bts_code?.let { hashMapMarker[it] = marker }
            }
            i++
        }
        // Observers are removed before being added again, because setUpMarker runs on every list
        // emission and from onMapReady, and repeat calls would otherwise stack duplicates.
        viewModel.getCurrentBtsLiveData().removeObservers(viewLifecycleOwner)
        viewModel.getSelectedBtsLiveData().removeObservers(viewLifecycleOwner)
        // Passes a non-null current BTS through as the selection, so the current site gets
        // highlighted once markers exist.
        viewModel.getCurrentBtsLiveData().observe(viewLifecycleOwner){
            if (it != null) {
                viewModel.setSelectedBtsLiveData(it)
            }
        }

        // Every non-null selection, from a tap or from the current BTS, moves the camera and
        // redraws the selection marker.
        viewModel.getSelectedBtsLiveData().observe(viewLifecycleOwner){
            if (it != null) {
                setCurrentSelectedMarker(it)
            }
        }
        hideProgressDialog()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        gMap = googleMap
        try {
            // The dark theme loads a raw JSON style, and any other theme uses the normal map type;
            // a style error is ignored and the default look stays.
            if (PreferenceManager.currentTheme == "Dark") {
                val loadRawResourceStyle =
                    MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.nightmode)
                gMap!!.setMapStyle(loadRawResourceStyle)
            } else {
                gMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
        } catch (ignored: Exception) {
        }
        // All three camera listeners feed zoom and centre latitude to the scale bar, since the
        // scale of a map depends on both.
        gMap!!.setOnCameraMoveListener {
            val cameraPosition = gMap!!.cameraPosition
            vBinding.scaleView.update(cameraPosition.zoom, cameraPosition.target.latitude)
        }
        gMap!!.setOnCameraIdleListener {
            val cameraPosition = gMap!!.cameraPosition
            vBinding.scaleView.update(cameraPosition.zoom, cameraPosition.target.latitude)
        }
        gMap!!.setOnCameraChangeListener { position ->
            vBinding.scaleView.update(position.zoom, position.target.latitude)
        }
        // Request Permission
        if (ActivityCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                0
            )
        } else {
            gMap!!.isMyLocationEnabled = true
        }
        // A tap does a reverse geocode of the marker position, puts the first address line in the
        // snippet and selects the matching BTS.
        gMap!!.setOnMarkerClickListener(
            GoogleMap.OnMarkerClickListener { marker ->
                var addressLocation = ""
                val markerPosition = marker.position
        
                try {
                    val alist =
                        geocoder?.getFromLocation(
                            markerPosition.latitude,
                            markerPosition.longitude, 1)
        
                    // Only the first result is used; an empty or null list leaves the snippet
                    // blank.
                    if (alist != null && alist.size > 0) {
                        val address1 = alist[0]
                        addressLocation = address1.getAddressLine(0)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    addressLocation = ""
                }
                // Looks up by title, which holds bts_code; a marker without a record passes null,
                // and the selection observer ignores null.
                viewModel.setSelectedBtsLiveData(btsMapper[marker.title])
                marker.snippet = addressLocation
                marker.showInfoWindow()
                // Posts 1 to BtsActivity.pageListener on every marker tap.
                BtsActivity.pageListener.postValue(1)
                // Returning false keeps the Maps default tap behaviour, which centres the camera
                // on the marker and opens its info window.
                false
            })
        // Covers the case where the list arrived before the map: its markers are built now that
        // icons can be made.
        viewModel.getAllBtsLiveData().value?.let { setUpMarker(it) }
    }

    /**
     * Receives fused-API updates registered in onConnected. The same signature also satisfies
     * android.location.LocationListener.
     */
    override fun onLocationChanged(location: Location) {
        currentBtsLat = location.latitude
        currentBtsLon = location.longitude
        // A known BTS position takes precedence over the device position and is shown zoomed out
        val zoom: Float = if (viewModel.getCurrentBtsLiveData().value != null && viewModel.getCurrentBtsLiveData().value?.latitude != 0.0 && viewModel.getCurrentBtsLiveData().value?.longitude != 0.0) {
            currentBtsLat = viewModel.getCurrentBtsLiveData().value?.latitude!!
            currentBtsLon = viewModel.getCurrentBtsLiveData().value?.longitude!!
            12f

        } else 18f
        val latLng = LatLng(currentBtsLat, currentBtsLon)
        val cameraPosition =
            CameraPosition.Builder().target(latLng)
            .zoom(zoom).build()
        // Both calls use the same target; nothing happens while the map is not ready.
        gMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        gMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    override fun onConnected(bundle: Bundle?) {
        try {
            // Only fine location is checked here. Without it, no updates are requested and the
            // camera is not moved.
            if (ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            ) {
                LocationServices.FusedLocationApi.requestLocationUpdates(
                    mGoogleApiClient!!, mLocationRequest!!, this)
                val fusedLocationClient =
                    LocationServices.getFusedLocationProviderClient(requireContext())
        
                // The last known fix may be null, for example on a device with no recent fix, and
                // then nothing happens.
                fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        try {
                            currentBtsLat = location.latitude
                            currentBtsLon = location.longitude
                            // A current BTS with non-zero coordinates replaces the device fix.
                            // Unlike onLocationChanged, zoom stays at 18 in both cases.
                            if (viewModel.getCurrentBtsLiveData().value != null && viewModel.getCurrentBtsLiveData().value?.latitude != 0.0 && viewModel.getCurrentBtsLiveData().value?.longitude != 0.0) {
                                currentBtsLat = viewModel.getCurrentBtsLiveData().value?.latitude!!
                                currentBtsLon = viewModel.getCurrentBtsLiveData().value?.longitude!!
                            }
                            Log.e("lat/lon", "$currentBtsLat ,$currentBtsLon")
                            // Skips the camera move when either coordinate is exactly 0.0, which
                            // is taken as no position.
                            if (currentBtsLat != 0.0 && currentBtsLon != 0.0) {
                                val latLng = LatLng(currentBtsLat, currentBtsLon)
                                Log.e("loc1", latLng.toString())
                                val cameraPosition =
                                    CameraPosition.Builder().target(latLng)
                                        .zoom(18f).build()
                                // If the map is not ready yet, this throws and the inner catch
                                // prints it.
                                gMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                                gMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {}
    override fun onConnectionSuspended(i: Int) {}

    /**
     * Centres the camera on the site at zoom 18, then replaces the single selection marker with
     * one for this site, with its icon and address snippet. Any exception is printed, and no
     * marker is added.
     */
    private fun setCurrentSelectedMarker(btsData: BtsData) {
        try {

            val markerOptions = MarkerOptions()
                .position(LatLng(btsData.latitude, btsData.longitude)).title(btsData.bts_code)

            val latLng = LatLng(btsData.latitude, btsData.longitude)
            val cameraPosition = CameraPosition.Builder().target(latLng).zoom(18f).build()
            gMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            gMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            // Here 3G and 4G need an exact, case-insensitive match, unlike setUpMarker. So "2G/3G"
            // gets the 2G icon in this method. A null technology_type throws at the first check,
            // after the camera has already moved.
            if(btsData.technology_type!!.contains("4G_AIR")){
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_4g_air))
            } else if(btsData.technology_type!!.contains("4G_PLAN")){
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_4g_planned))
            }
            else if(btsData.technology_type.equals("3G", ignoreCase = true)){
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.bts_3g))
            }
            else if(btsData.technology_type.equals("4G", ignoreCase = true)){
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.bts_4g))
            }
            else {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.bts_2g))
            }

            var addressLocation = ""
            // Reverse geocoding runs on the calling thread. An IOException, for example with no
            // network, leaves the snippet empty.
            try {
                val alist =
                    geocoder?.getFromLocation(
                        btsData.latitude,
                        btsData.longitude, 1)
                if (alist != null && alist.size > 0) {
                    val address =
                        alist[0]
                    addressLocation = address.getAddressLine(0)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                addressLocation = ""
            }
            // Removing the previous selection marker first keeps at most one selection marker on
            // the map.
            selectedMarker?.remove()
            selectedMarker = gMap?.addMarker(markerOptions)
            selectedMarker?.snippet = addressLocation
            selectedMarker?.showInfoWindow()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Interface versions of the camera callbacks; onMapReady registers lambdas instead, so these
     * run only if another caller registers the fragment itself.
     */
    override fun onCameraIdle() {
        val cameraPosition = gMap!!.cameraPosition
        vBinding.scaleView.update(cameraPosition.zoom, cameraPosition.target.latitude)
    }

    override fun onCameraMove() {
        val cameraPosition = gMap!!.cameraPosition
        vBinding.scaleView.update(cameraPosition.zoom, cameraPosition.target.latitude)
    }

    override fun onCameraChange(position: CameraPosition) {
        vBinding.scaleView.update(position.zoom, position.target.latitude)
    }

    companion object {
        @JvmStatic
        fun newInstance() = BtsMapFragment()

        private var marker: Marker? = null
        var btsInfoFragment: BtsInfoFragment? = null
        private var mMap: GoogleMap? = null
        private var geocoder: Geocoder? = null
    }
}
