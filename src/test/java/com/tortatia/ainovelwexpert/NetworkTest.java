package com.tortatia.ainovelwexpert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tortatia.ainovelwexpert.activity.ActivityLambda;
import com.tortatia.ainovelwexpert.entity.AIResponseEntity;
import com.tortatia.ainovelwexpert.entity.BaseResult;
import com.tortatia.ainovelwexpert.entity.HomeEntity;
import com.tortatia.ainovelwexpert.ext.ViewModelExt;
import com.tortatia.ainovelwexpert.net.AppException;
import com.tortatia.ainovelwexpert.viewModel.ArticleResponseContinuationKt;
import com.tortatia.ainovelwexpert.viewModel.HomeDataRequestKt;
import com.tortatia.ainovelwexpert.viewModel.HomeFragmentViewModel;
import com.tortatia.ainovelwexpert.viewModel.NovelResultActivityViewModel;
import com.tortatia.ainovelwexpert.viewModel.NovelResultCallback;
import com.tortatia.ainovelwexpert.viewModel.WorkDetailActivityViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;

/** The app's request helper against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Before
    public void server() {
        AppTestSupport.server();
    }

    /** A 2000 answer fills the view model's data; a server code reaches the error path as sent. */
    @Test
    public void successFillsTheViewModelAndAServerCodeReachesTheErrorPath() {
        HomeFragmentViewModel home = new HomeFragmentViewModel();
        ViewModelExt.<BaseResult<HomeEntity>>request(home, c -> HomeDataRequestKt.homeDataRequest(c),
                r -> { new ActivityLambda(home, 6).invoke(r); return Unit.INSTANCE; },
                e -> { throw new AssertionError(e.getErrorMsg()); }, false);
        AppTestSupport.waitFor(() -> home.homeData.get() != null, 15000);
        assertTrue(home.homeData.get().getBanner().startsWith(AppTestSupport.server().baseUrl()));
        assertTrue(home.homeData.get().getList().size() > 0);

        WorkDetailActivityViewModel detail = new WorkDetailActivityViewModel();
        detail.loadChapters("1", "1", "asc");
        AppTestSupport.waitFor(() -> detail.getLoadState().getValue().getErrCode() != 0, 15000);
        assertEquals(4003, detail.getLoadState().getValue().getErrCode());
        assertEquals("登录已失效，请重新登录", detail.getLoadState().getValue().getErrorMsg());
    }

    /** The AI answer polled through api/articleresponse grows until the long request returns it whole. */
    @Test
    public void aiAnswerGrowsWhilePolledUntilDone() {
        NovelResultActivityViewModel vm = new NovelResultActivityViewModel();
        String questionId = UUID.randomUUID().toString();
        LinkedHashMap<String, Object> question = new LinkedHashMap<>();
        question.put("type", "novel_topic");
        question.put("question_id", questionId);
        question.put("question", "海边灯塔守望者的悬疑故事选题");
        vm.requestArticle(question);

        Map<String, String> poll = Map.of("question_id", questionId);
        StringBuilder polled = new StringBuilder();
        int growths = 0;
        while (vm.article.getValue() == null) {
            vm.responseText.setValue(null);
            ViewModelExt.<AIResponseEntity>request(vm, c -> ArticleResponseContinuationKt.getArticleResponse(poll, c),
                    new NovelResultCallback(vm, 0), new NovelResultCallback(vm, 1), false);
            AppTestSupport.waitFor(() -> vm.responseText.getValue() != null, 15000);
            String part = (String) vm.responseText.getValue();
            if (!part.isEmpty() && !part.equals("null")) {
                polled.append(part);
                growths++;
            }
            long next = System.currentTimeMillis() + 300;
            AppTestSupport.waitFor(() -> System.currentTimeMillis() > next, 1000);
        }
        String whole = ((AIResponseEntity) vm.article.getValue()).getResponse();
        assertTrue("grew " + growths + " times", growths >= 2);
        assertTrue(whole.startsWith(polled.toString()));
        assertTrue(whole.length() > 0);
        assertEquals("end", ((AppException) vm.result.getValue()).getErrorMsg());
    }
}
