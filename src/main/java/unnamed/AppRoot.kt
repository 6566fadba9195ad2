package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.MainActivity
import java.time.LocalDate

/** MainActivity's root content. */
fun rootContent(activity: MainActivity, app: FitBuddyApp): @Composable () -> Unit = { AppRoot(activity, app) }

/**
 * The diary over the signed-in account's database. Adding food raises the activity's openLogHub
 * request, like the launch extra does; the log hub and donation screens that take up openLogHub
 * and openDonateReminder are not built yet, so those requests stay pending in the flags.
 */
@Composable
fun AppRoot(activity: MainActivity, app: FitBuddyApp) {
    val viewModel = viewModel { AssistantViewModel(app.repository) }
    val dates by viewModel.dates.collectAsState()
    val selectedDate by viewModel.selectedDate.collectAsState()
    val dayMap by viewModel.dayMap.collectAsState()
    val profileState by viewModel.profileState.collectAsState()
    val mealFoods by viewModel.mealFoods.collectAsState()
    val workspace by viewModel.workspace.collectAsState()
    val message by viewModel.message.collectAsState()
    val snackbar = remember { SnackbarHostState() }
    LaunchedEffect(message) {
        message?.let {
            snackbar.showSnackbar(it)
            viewModel.clearMessage()
        }
    }
    val openLogHub = { activity.openLogHub.value = true }
    MaterialTheme {
        Scaffold(snackbarHost = { SnackbarHost(snackbar) }) { padding ->
            Box(modifier = Modifier.padding(padding)) {
                DiaryTimelineContent(
                    dates = dates,
                    selectedDate = selectedDate,
                    today = LocalDate.now().toString(),
                    dayMap = dayMap,
                    profileState = profileState,
                    showOverages = workspace.showOverages,
                    onBack = {},
                    onSelectDate = viewModel::selectDate,
                    onAdd = openLogHub,
                    onMenu = openLogHub,
                    onEditLog = {},
                    onDeleteLog = viewModel::deleteFoodLog,
                    onCopyLog = viewModel::cloneFoodLogToToday,
                    mealFoods = mealFoods,
                    onPick = viewModel::shiftHistoryWeek,
                    onMoveLog = viewModel::moveFoodLog,
                    workspace = workspace,
                    onOpenTargets = {},
                    onUpdateTime = viewModel::changeFoodTime,
                    onLog = openLogHub,
                    onMore = {}
                )
            }
        }
    }
}
